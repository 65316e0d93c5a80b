/*
 * Static wrapper that loads a drawable resource through ContextCompat for the given context.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 按资源 id 取 Drawable
 */
public class DrawableLoader {
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
