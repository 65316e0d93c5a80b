package event;

/**
 * Unread messages changed.
 */
public class NewMessageEvent {

}
