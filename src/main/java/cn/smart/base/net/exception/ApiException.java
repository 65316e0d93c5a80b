package cn.smart.base.net.exception;

/**
 * A backend answer whose code is not success; carries that code and the backend message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
