/*
 * Divider decoration for a vertical list. getItemOffsets reserves size pixels under every item
 * except the last, and onDraw paints a rectangle of that height into the reserved gap. The divider
 * is inset from each side by the parent's padding plus margin. Instances come only from Builder,
 * which resolves the colour resource when color is called.
 */
package cn.smart.base.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表分割线：高度、颜色、左右留白
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final int margin;
    /**
     * Without a call to Builder.color the paint colour stays 0, which is fully transparent.
     */
    private final Paint paint = new Paint();

    private ListDividerDecoration(Builder builder) {
        size = builder.size;
        margin = builder.margin;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only the last adapter item gets no bottom gap, so no divider follows the end of the
        // list.
        outRect.set(0, 0, 0, position < count - 1 ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the last item, the same rule as getItemOffsets, so a divider is drawn only
            // where space was reserved.
            if (parent.getChildAdapterPosition(child) >= count - 1) {
                continue;
            }
            // The reserved gap starts at the child's bottom edge, so the divider fills it exactly.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * The default divider height is one pixel.
         */
        private int size = 1;
        private int margin;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /** 颜色资源 id */
        public Builder color(int colorResId) {
            // Resolved at once with the builder's context, so color must be called while that
            // context is usable.
            this.color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public ListDividerDecoration build() {
            return new ListDividerDecoration(this);
        }
    }
}
