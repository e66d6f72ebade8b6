/*
 * Exposes the ServiceError constructor as a reusable (code, description) function object.
 */
package app.command2

object ServiceErrorFactory : (Int, String) -> ErrorCode.ServiceError by ErrorCode::ServiceError {
}
