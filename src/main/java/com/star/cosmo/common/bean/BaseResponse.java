package com.star.cosmo.common.bean;

/**
 * The envelope of every API answer: code 200 is success, msg is the server's message, data the
 * payload.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public BaseResponse() {
    }

    /** An answer made on the client; the two counts are kept by nothing here. */
    public BaseResponse(T data, int code, String msg, int count, int total) {
        this.data = data;
        this.code = code;
        this.msg = msg;
    }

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
