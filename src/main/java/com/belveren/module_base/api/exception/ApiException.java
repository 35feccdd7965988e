package com.belveren.module_base.api.exception;

/**
 * A NetBean answer that is not ok: the server's message and code.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
