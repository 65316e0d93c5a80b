package config;

/**
 * WeChat settings (placeholders).
 */
public class WechatConfig {
    /** Mini-program original id (gh_...). */
    public static final String ORIGINAL_ID = "gh_000000000000";
    public static final String USER_NAME = ORIGINAL_ID;
}
