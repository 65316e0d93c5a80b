package event;

/**
 * The new-user coupon dialog was closed.
 */
public class CouponDismissEvent {

}
