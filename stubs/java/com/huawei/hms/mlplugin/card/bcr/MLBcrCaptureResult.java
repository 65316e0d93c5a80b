// Stand-in for Huawei bank-card capture (com.huawei.hms.mlplugin.card.bcr), a camera device that
// is not served: a recognised card.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureResult {
    private final String number;

    public MLBcrCaptureResult(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
