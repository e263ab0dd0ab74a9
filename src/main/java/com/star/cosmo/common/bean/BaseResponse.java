package com.star.cosmo.common.bean;

/**
 * The envelope of every API answer: code 200 is success, msg is the server's message, data the
 * payload.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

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
