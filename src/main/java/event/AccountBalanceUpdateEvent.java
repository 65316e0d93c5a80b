package event;

/**
 * The account balance was reloaded (read it from UserManager).
 */
public class AccountBalanceUpdateEvent {

}
