package event;

/**
 * The user logged in or out.
 */
public class LoginStatusEvent {
    private boolean loggedIn;

    public LoginStatusEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
