/*
 * Exposes the PermissionError constructor as a reusable (code, description) function object.
 */
package app.command2

object PermissionErrorFactory : (Int, String) -> ErrorCode.PermissionError by ErrorCode::PermissionError {
}
