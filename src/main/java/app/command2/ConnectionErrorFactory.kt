/*
 * Exposes the ConnectionError constructor as a reusable (code, description) function object.
 */
package app.command2

object ConnectionErrorFactory : (Int, String) -> ErrorCode.ConnectionError by ErrorCode::ConnectionError {
}
