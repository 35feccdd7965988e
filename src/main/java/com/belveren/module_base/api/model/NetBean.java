package com.belveren.module_base.api.model;

/**
 * The JSON envelope every back-end answer comes in: {"code": 1, "msg": "...", "data": ...}.
 * A code of 1 or above means the request went through (1 is the plain success; a few endpoints
 * answer another positive code for a success with a note, e.g. "nothing changed"); 0 means the
 * server refused it and msg says why; CODE_NOT_LOGIN (-1) means the token is missing or expired.
 * data holds the result and may be null, e.g. for writes.
 */
public class NetBean<T> {
    /** Code of a failed request whose token is missing or no longer valid. */
    public static final int CODE_NOT_LOGIN = -1;

    private int code;
    private String msg;
    private T data;

    public NetBean() {
    }

    public NetBean(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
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

    public boolean isOk() {
        return code >= 1;
    }

    @Override
    public String toString() {
        return "NetBean{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
