/*
 * Makes the first occurrence of a target substring inside an existing Spannable clickable and
 * colored.
 */
package cn.smart.base.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 给文本中的一段文字加上可点击的链接样式
 */
public class SpannableLinkUtils {
    public static void setClickableSpan(Spannable spannable, String text, String target, int color,
                                        View.OnClickListener listener) {
        // Offsets are taken from text, so text must match the spannable's content. For "Read
        // Terms" and "Terms", the span covers 5 to 10.
        int start = text.indexOf(target);
        // If the target is absent, the text is left unchanged.
        if (start < 0) return;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
