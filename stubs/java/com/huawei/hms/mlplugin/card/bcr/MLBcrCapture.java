// Stand-in for Huawei bank-card capture (com.huawei.hms.mlplugin.card.bcr), a camera device that
// is not served. There is no camera here: the card before it is the system property
// standin.bankCard (its number), which a capture reports as recognised; without it the capture
// reports that it was cancelled.
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class MLBcrCapture {
    MLBcrCapture() {
    }

    public void captureFrame(Context context, Callback callback) {
        String number = System.getProperty("standin.bankCard");
        new Handler(Looper.getMainLooper()).post(number == null ? callback::onCanceled
                : () -> callback.onSuccess(new MLBcrCaptureResult(number)));
    }

    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
