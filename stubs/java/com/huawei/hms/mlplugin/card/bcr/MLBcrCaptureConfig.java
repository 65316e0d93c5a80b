// Stand-in for Huawei bank-card capture (com.huawei.hms.mlplugin.card.bcr), a camera device that
// is not served: capture settings.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureConfig {
    private MLBcrCaptureConfig() {
    }

    public static class Factory {
        public Factory setOrientation(int orientation) {
            return this;
        }

        public MLBcrCaptureConfig create() {
            return new MLBcrCaptureConfig();
        }
    }
}
