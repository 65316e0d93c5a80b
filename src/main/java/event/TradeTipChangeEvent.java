package event;

/**
 * The trade-tip switch of the app config changed.
 */
public class TradeTipChangeEvent {
    private boolean showTradeTip;

    public TradeTipChangeEvent(boolean showTradeTip) {
        this.showTradeTip = showTradeTip;
    }
}
