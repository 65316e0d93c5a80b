package event;

/**
 * The live switch of the app config changed.
 */
public class LiveChangeEvent {
    private boolean showLive;

    public LiveChangeEvent(boolean showLive) {
        this.showLive = showLive;
    }
}
