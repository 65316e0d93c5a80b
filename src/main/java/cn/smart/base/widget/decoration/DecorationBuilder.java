/*
 * Fluent builder whose build returns an item decoration that reserves height pixels under every
 * item and draws a horizontal scroll indicator over the list. The track is width pixels long and
 * spacing pixels tall, centred horizontally and within that bottom band. A thumb in selectedColor
 * shows the visible share of items and follows the horizontal scroll offset. Each built decoration
 * reads the builder's fields live, so setter calls made after build change it too.
 */
package cn.smart.base.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表底部的滚动指示条：轨道宽 width，下方留出 height，条高 spacing；
 * 一屏显示 spanCount 个条目，滑块长度和位置随滚动变化
 */
public class DecorationBuilder {
    private int color;
    private int selectedColor;
    private int width;
    private int height;
    private int spacing;
    /**
     * Never below 1. It is the number of items one screen shows, used both as the threshold for
     * drawing the bar and as the thumb's share.
     */
    private int spanCount = 1;

    public static DecorationBuilder create() {
        return new DecorationBuilder();
    }

    public DecorationBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public DecorationBuilder setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public DecorationBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public DecorationBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public DecorationBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public DecorationBuilder setSpanCount(int spanCount) {
        // Zero or negative counts become 1, which keeps the thumb size finite.
        this.spanCount = Math.max(1, spanCount);
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new ScrollBarDecoration();
    }

    private class ScrollBarDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Every item gets the band at its bottom edge, where the bar is later drawn.
            outRect.bottom = height;
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            // Nothing is drawn when the adapter is missing, or when all items fit within
            // spanCount.
            if (count <= spanCount) return;
            float left = (parent.getWidth() - width) / 2f;
            // Centres the bar in the bottom band: with height 20 and spacing 4, the bar spans from
            // 12 to 8 pixels above the list's bottom edge.
            float bottom = parent.getHeight() - (height - spacing) / 2f;
            float top = bottom - spacing;
            paint.setColor(color);
            c.drawRoundRect(new RectF(left, top, left + width, bottom), spacing / 2f, spacing / 2f, paint);
            int range = parent.computeHorizontalScrollRange() - parent.computeHorizontalScrollExtent();
            // Scroll fraction from 0 to 1; a list with no scrollable range stays at 0.
            float progress = range <= 0 ? 0 : parent.computeHorizontalScrollOffset() / (float) range;
            // Thumb length is the visible share of the track: width 60, spanCount 3 and 10 items
            // give 180 / 10 = 18.
            float thumb = width * spanCount / (float) count;
            // In that example the thumb travels over the remaining 42 pixels, reaching the right
            // end of the track at progress 1.
            float thumbLeft = left + (width - thumb) * progress;
            paint.setColor(selectedColor);
            c.drawRoundRect(new RectF(thumbLeft, top, thumbLeft + thumb, bottom), spacing / 2f, spacing / 2f, paint);
        }
    }
}
