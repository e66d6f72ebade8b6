/*
 * Exposes the RemoteError constructor as a reusable (code, description) function object.
 */
package app.command2

object RemoteErrorFactory : (Int, String) -> ErrorCode.RemoteError by ErrorCode::RemoteError {
}
