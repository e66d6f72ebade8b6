package o

/**
 * Messages for the backend's error codes below 1000, which follow the HTTP status codes.
 */
object ErrorMessages {
    fun forCode(code: Int): String = when (code) {
        400 -> "Bad request"
        401 -> "Unauthorized"
        403 -> "Forbidden"
        404 -> "Not found"
        408 -> "Request timeout"
        409 -> "Conflict"
        422 -> "Unprocessable entity"
        429 -> "Too many requests"
        in 500..599 -> "Server error"
        else -> "Request failed ($code)"
    }
}
