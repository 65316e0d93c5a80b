package cn.smart.base.net.bean;

/**
 * Envelope of every backend answer: a status code, its message and the payload data.
 */
public class ResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
