package event;

/**
 * The new-register coupon config was loaded.
 */
public class RegisterCouponUpdateEvent {

}
