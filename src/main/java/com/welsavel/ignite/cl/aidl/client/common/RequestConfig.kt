package com.welsavel.ignite.cl.aidl.client.common

/**
 * A wrapper containing relevant configuration data for a particular request.
 * @param retryPolicy information telling the CL how to retry a given request in the case of failure.
 */
data class RequestConfig(
    val retryPolicy: RetryPolicy = RetryPolicy.Builder().build()
) {
    companion object {
        /**
         * Changing this string breaks any code that still looks up the old key.
         */
        const val METADATA_REQUEST_CONFIG_KEY = "requestConfig"
    }
}
