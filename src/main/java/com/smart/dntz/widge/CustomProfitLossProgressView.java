package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.smart.dntz.R;

/**
 * Profit/loss bar of a follow order: a grey track with a mark in the middle; a profit fills from
 * the middle to the right in the rise colour, a loss to the left in the fall colour. The progress
 * runs from -1 (full loss) to 1 (full profit).
 */
public class CustomProfitLossProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public CustomProfitLossProgressView(Context context) {
        this(context, null);
    }

    public CustomProfitLossProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(-1f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float middle = width / 2;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_E3E3E5));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(ContextCompat.getColor(getContext(), progress >= 0 ? R.color.chart_rise : R.color.chart_fall));
        canvas.drawRect(Math.min(middle, middle + progress * middle), 0, Math.max(middle, middle + progress * middle), height, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        canvas.drawRect(middle - 1, 0, middle + 1, height, paint);
    }
}
