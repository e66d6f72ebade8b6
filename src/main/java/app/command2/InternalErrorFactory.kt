/*
 * Exposes the InternalError constructor as a reusable (code, description) function object.
 */
package app.command2

object InternalErrorFactory : (Int, String) -> ErrorCode.InternalError by ErrorCode::InternalError {
}
