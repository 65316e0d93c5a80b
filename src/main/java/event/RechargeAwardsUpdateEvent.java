package event;

/**
 * The recharge award config was loaded.
 */
public class RechargeAwardsUpdateEvent {

}
