package event;

/**
 * Asks the trade page to show the tab at this index (posted sticky).
 */
public class TradeTabIndexEvent {
    private int tabIndex;

    public TradeTabIndexEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
