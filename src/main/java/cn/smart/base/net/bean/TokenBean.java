package cn.smart.base.net.bean;

/**
 * Sign-in answer: the session token.
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
