package config;

/**
 * App-wide settings.
 */
public class AppConfig {
    /** Geetest one-click-login app id (placeholder). */
    public static final String ONE_LOGIN_APP_ID = "onelogin-app-id";
    /** WeChat mini-program id from the last recharge answer. */
    public static String wxProgramId;
}
