/*
 * One fund flow record: an exact BigDecimal amount, a flow id, the purpose and a time. The time is
 * a long that is 0 when absent. Serializable for passing between screens.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 资金流水
 */
public class FlowRecordBean implements Serializable {
    private BigDecimal amount;
    private String sysFlow;
    private long time;
    private String payFor;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getSysFlow() {
        return sysFlow;
    }

    public long getTime() {
        return time;
    }

    public String getPayFor() {
        return payFor;
    }
}
