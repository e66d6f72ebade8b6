package com.welsavel.ignite.cl.aidl.exceptions

/**
 * Represents exceptions from the service that occurred during the SDK flow.
 */
class IgniteServiceSdkException : Exception {
    /**
     * Keeps the underlying failure as the cause, so its stack trace is preserved.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(message: String?) : super(message)
}
