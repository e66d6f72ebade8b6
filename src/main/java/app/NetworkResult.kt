/*
 * Sealed result type: Success and Pending carry a payload, while Failure has no payload and stores
 * its error code in primary.
 */
package app

sealed class NetworkResult<T : Any?>(
    val payload : T? = null,
    val primary : String? = null,
    val secondary : String? = null
) {
    class Success<T : Any?>(payload : T) : NetworkResult<T>(payload)

    class Failure<T : Any?>(errorCode : String) : NetworkResult<T>(null, errorCode)

    class Pending<T : Any?>(payload: T) : NetworkResult<T>(payload)
}
