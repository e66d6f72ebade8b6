/*
 * Exposes the TimeoutError constructor as a reusable (code, description) function object.
 */
package app.command2

object TimeoutErrorFactory : (Int, String) -> ErrorCode.TimeoutError by ErrorCode::TimeoutError {
}
