package com.ixrotra.movie158.entitys;

/**
 * The data server's answer: code 10000 with data, or another code with a message.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
