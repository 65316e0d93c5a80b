package event;

/**
 * Pending (hang) orders changed; lists reload.
 */
public class HangOrderChangeEvent {

}
