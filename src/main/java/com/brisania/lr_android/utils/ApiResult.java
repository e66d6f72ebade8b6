package com.brisania.lr_android.utils;

/**
 * The result of a MemberRepository call. Written in Java so that Kotlin callers may read it both
 * as {@code result.data} and as {@code result.getData()}. A Failure carries no data, only the
 * error code and message the service gave.
 */
public abstract class ApiResult<T> {
    private final T data;
    private final int errorCode;
    private final String errorMessage;

    ApiResult(T data, int errorCode, String errorMessage) {
        this.data = data;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static final class Success<T> extends ApiResult<T> {
        public Success(T data) {
            super(data, 0, null);
        }
    }

    public static final class Failure<T> extends ApiResult<T> {
        public Failure(int errorCode, String errorMessage) {
            super(null, errorCode, errorMessage);
        }
    }
}
