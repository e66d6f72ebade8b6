package o

/**
 * The result of a remote call whose response is the model itself: Success carries the body,
 * Empty a successful call without a body, Error the response's message.
 */
sealed class RemoteResult<T> {
    class Success<T>(val data: T) : RemoteResult<T>()
    class Empty<T>(val data: T?) : RemoteResult<T>()
    class Error<T>(val message: String) : RemoteResult<T>()
}
