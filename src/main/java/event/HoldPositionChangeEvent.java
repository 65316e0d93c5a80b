package event;

/**
 * Held positions changed (read them from HoldPositionManager).
 */
public class HoldPositionChangeEvent {

}
