// Stand-in for Huawei bank-card capture (com.huawei.hms.mlplugin.card.bcr), a camera device that
// is not served: hands out captures.
package com.huawei.hms.mlplugin.card.bcr;

public final class MLBcrCaptureFactory {
    private static final MLBcrCaptureFactory INSTANCE = new MLBcrCaptureFactory();

    private MLBcrCaptureFactory() {
    }

    public static MLBcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrCapture getBcrCapture(MLBcrCaptureConfig config) {
        return new MLBcrCapture();
    }
}
