/*
 * Exposes the AuthenticationError constructor as a reusable (code, description) function object.
 */
package app.command2

object AuthenticationErrorFactory : (Int, String) -> ErrorCode.AuthenticationError by ErrorCode::AuthenticationError {
}
