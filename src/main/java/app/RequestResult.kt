/*
 * Outcome of a request: success or one of three failure kinds.
 */
package app

enum class RequestResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR,
}
