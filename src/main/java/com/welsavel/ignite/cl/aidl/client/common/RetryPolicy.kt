/*
 * Holds a request's retry settings, which can only be created through Builder because the
 * constructor is private; the setters are private too, so callers read the fields while Builder
 * writes them.
 */
package com.welsavel.ignite.cl.aidl.client.common

/**
 * Information about how to perform retries for a request. All of the parameters should be considered only when valid for the request.
 */
class RetryPolicy private constructor() {

    /**
     * By default both failure kinds are retried, with zero install and download retries and a zero
     * repeat interval.
     */
    var retryConnectionFailures: Boolean = true
        private set
    var retry500s: Boolean = true
        private set
    var installRetries: Int = 0
        private set
    var downloadRetries: Int = 0
        private set
    var downloadRepeatIntervalInSeconds: Int = 0
        private set

    /**
     * Each setter changes the one wrapped RetryPolicy and returns this Builder, so build() returns
     * that same instance rather than a copy.
     */
    data class Builder(private val retryPolicy: RetryPolicy = RetryPolicy()) {

        fun retryConnectionFailures(should: Boolean): Builder {
            retryPolicy.retryConnectionFailures = should
            return this
        }

        fun retry500s(should: Boolean): Builder {
            retryPolicy.retry500s = should
            return this
        }

        fun installRetries(amount: Int): Builder {
            retryPolicy.installRetries = amount
            return this
        }

        fun downloadRetries(amount: Int): Builder {
            retryPolicy.downloadRetries = amount
            return this
        }

        fun downloadRepeatIntervalInSeconds(amount: Int): Builder {
            retryPolicy.downloadRepeatIntervalInSeconds = amount
            return this
        }

        fun build(): RetryPolicy {
            return retryPolicy
        }
    }
}
