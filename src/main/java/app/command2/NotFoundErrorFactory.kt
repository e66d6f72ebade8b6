/*
 * Exposes the NotFoundError constructor as a reusable (code, description) function object.
 */
package app.command2

object NotFoundErrorFactory : (Int, String) -> ErrorCode.NotFoundError by ErrorCode::NotFoundError {
}
