package com.brisania.lr_android.utils;

/**
 * The result of a MemberRepository call. Written in Java so that Kotlin callers may read each value
 * both ways they do: {@code result.data} and {@code result.getData()}, {@code result.value} and
 * {@code result.value()}, {@code result.errorMessage} and {@code result.errorMessage()}.
 * Success carries the body; Completed a success whose response had no body; Failure the service's
 * error code and message (and the detail message a failed body gave); GenericError a failure with
 * no HTTP status.
 */
public abstract class ApiResult<T> {
    private final T data;
    private final int errorCode;
    private final String errorMessage;
    private final String detail;

    ApiResult(T data, int errorCode, String errorMessage, String detail) {
        this.data = data;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.detail = detail;
    }

    public T getData() {
        return data;
    }

    public T getValue() {
        return data;
    }

    public T value() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String errorMessage() {
        return errorMessage;
    }

    public String getMessage() {
        return errorMessage;
    }

    /**
     * The error message, null for a success.
     */
    public String getError() {
        return errorMessage;
    }

    public String detailMessage() {
        return detail;
    }

    public static final class Success<T> extends ApiResult<T> {
        public Success(T data) {
            super(data, 0, null, null);
        }
    }

    public static final class Completed<T> extends ApiResult<T> {
        public Completed() {
            super(null, 0, null, null);
        }
    }

    public static final class Failure<T> extends ApiResult<T> {
        public Failure(int errorCode, String errorMessage) {
            super(null, errorCode, errorMessage, null);
        }

        public Failure(int errorCode, String errorMessage, String detail) {
            super(null, errorCode, errorMessage, detail);
        }
    }

    public static final class GenericError<T> extends ApiResult<T> {
        public GenericError(String errorMessage) {
            super(null, 0, errorMessage, null);
        }
    }
}
