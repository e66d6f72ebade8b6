/*
 * Exposes the InvalidArgumentError constructor as a reusable (code, description) function object.
 */
package app.command2

object InvalidArgumentErrorFactory : (Int, String) -> ErrorCode.InvalidArgumentError by ErrorCode::InvalidArgumentError {
}
