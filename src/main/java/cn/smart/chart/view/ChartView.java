/*
 * Custom view that draws a simple price chart from float arrays. In time-line mode each array
 * holds one price, and the prices are joined into a stroked line with a filled area beneath. In
 * K-line mode each array holds open, high, low and close and becomes a candle coloured by
 * direction. Both modes share one vertical scale from the minimum to the maximum of every value in
 * every point, and divide the width into equal slots, one per point. The grid is drawn on every
 * pass, and the max and min values are printed at the top and bottom left.
 */
package cn.smart.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情图：分时模式画价格折线和填充，K线模式画蜡烛（涨红跌绿）；数据点以 float 传入
 */
public class ChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean kLineMode;
    /**
     * Holds the caller's list itself, not a copy.
     */
    private List<float[]> points = new ArrayList<>();
    /**
     * Default rise and fall colours, replaced by setColors.
     */
    private int riseColor = Color.parseColor("#F23D3D");
    private int fallColor = Color.parseColor("#1BA27A");

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setColor(Color.parseColor("#3D7EFF"));
        fillPaint.setColor(Color.parseColor("#263D7EFF"));
        candlePaint.setStrokeWidth(density);
        gridPaint.setColor(Color.parseColor("#E9E9E9"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
    }

    public void setColors(int riseColor, int fallColor) {
        this.riseColor = riseColor;
        this.fallColor = fallColor;
        invalidate();
    }

    /** 分时：每个点为 {价格} */
    public void setTimeLine(List<float[]> prices) {
        kLineMode = false;
        // null becomes an empty list, which draws only the grid.
        points = prices == null ? new ArrayList<>() : prices;
        invalidate();
    }

    /** K线：每个点为 {开, 高, 低, 收} */
    public void setKLine(List<float[]> candles) {
        kLineMode = true;
        points = candles == null ? new ArrayList<>() : candles;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Five lines from top to bottom split the plot area into four equal bands.
        for (int i = 0; i <= 4; i++) {
            float y = top + height * i / 4;
            canvas.drawLine(left, y, left + width, y, gridPaint);
        }
        // Stops after the grid when there is nothing to plot or the view has no usable size yet.
        if (points.isEmpty() || width <= 0 || height <= 0) return;
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (float[] p : points) {
            for (float v : p) {
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
        }
        // A flat series would divide by zero; using 1 instead puts every point on the bottom edge.
        float range = max - min == 0 ? 1 : max - min;
        // Each point gets an equal slot and is drawn at its centre: width 300 with 10 points gives
        // slots of 30, with x at 15, 45 and so on.
        float step = width / points.size();
        if (kLineMode) {
            for (int i = 0; i < points.size(); i++) {
                float[] c = points.get(i);
                float x = left + step * i + step / 2;
                // A close at or above the open uses the rise colour; otherwise the fall colour is
                // used.
                candlePaint.setColor(c[3] >= c[0] ? riseColor : fallColor);
                // The wick runs from the high to the low at the slot centre.
                canvas.drawLine(x, y(c[1], min, range, top, height), x, y(c[2], min, range, top, height), candlePaint);
                float bodyTop = y(Math.max(c[0], c[3]), min, range, top, height);
                float bodyBottom = y(Math.min(c[0], c[3]), min, range, top, height);
                // The body spans 70% of the slot and is at least 1 px tall, so a candle whose open
                // equals its close still shows.
                canvas.drawRect(x - step * 0.35f, bodyTop, x + step * 0.35f, Math.max(bodyBottom, bodyTop + 1), candlePaint);
            }
        } else {
            Path line = new Path();
            Path fill = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = left + step * i + step / 2;
                float y = y(points.get(i)[0], min, range, top, height);
                if (i == 0) {
                    line.moveTo(x, y);
                    // The fill starts on the baseline under the first point, follows the line, and
                    // then returns to the baseline under the last point before closing.
                    fill.moveTo(x, top + height);
                } else {
                    line.lineTo(x, y);
                }
                fill.lineTo(x, y);
            }
            fill.lineTo(left + step * (points.size() - 1) + step / 2, top + height);
            fill.close();
            canvas.drawPath(fill, fillPaint);
            canvas.drawPath(line, linePaint);
        }
        // The max label sits one text height below the top, and the min label sits 2 px above the
        // bottom.
        canvas.drawText(String.valueOf(max), left, top + textPaint.getTextSize(), textPaint);
        canvas.drawText(String.valueOf(min), left, top + height - 2, textPaint);
    }

    /**
     * Maps a value to a y coordinate with min at the bottom and min + range at the top: with top
     * 0, height 100, min 10 and range 20, value 15 maps to 75.
     */
    private static float y(float value, float min, float range, float top, float height) {
        return top + height - (value - min) / range * height;
    }
}
