/*
 * Shows short toasts with the application context from App. When called off the main thread, it
 * posts the toast to the main looper, so callers on any thread can use it.
 */
package cn.smart.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.smart.dntz.App;

/**
 * Toast 提示，可在任意线程调用
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(int resId) {
        show(App.getContext().getString(resId));
    }

    public static void show(CharSequence text) {
        // Null or empty text shows nothing, and so does a resource id whose string is empty.
        if (TextUtils.isEmpty(text)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
