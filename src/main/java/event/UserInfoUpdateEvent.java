package event;

/**
 * The user info (or coupons) was reloaded or changed.
 */
public class UserInfoUpdateEvent {

}
