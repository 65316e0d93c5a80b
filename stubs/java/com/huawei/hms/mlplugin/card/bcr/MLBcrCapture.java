// Stand-in for Huawei bank-card capture (com.huawei.hms.mlplugin.card.bcr), a camera device that
// is not served. There is no camera here, so a capture reports that it was cancelled.
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class MLBcrCapture {
    MLBcrCapture() {
    }

    public void captureFrame(Context context, Callback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onCanceled);
    }

    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
