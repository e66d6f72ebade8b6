/*
 * Exposes the BindingError constructor as a reusable (code, description) function object.
 */
package app.command2

object BindingErrorFactory : (Int, String) -> ErrorCode.BindingError by ErrorCode::BindingError {
}
