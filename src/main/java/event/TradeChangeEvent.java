package event;

/**
 * The trade switch of the app config changed.
 */
public class TradeChangeEvent {
    private boolean showTrade;

    public TradeChangeEvent(boolean showTrade) {
        this.showTrade = showTrade;
    }
}
