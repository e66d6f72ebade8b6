/*
 * Defines a closed set of error kinds that each carry a numeric code, and the per-kind factory
 * objects delegate to these constructors so callers can pass error creation around as a function.
 */
package app.command2

/**
 * Because the class is sealed, a when over ErrorCode can be exhaustive across the ten subclasses
 * listed here without an else branch.
 */
sealed class ErrorCode(val code: Int) {
    class ConnectionError(code: Int, description: String) : ErrorCode(code)
    class BindingError(code: Int, description: String) : ErrorCode(code)
    class AuthenticationError(code: Int, description: String) : ErrorCode(code)
    class PermissionError(code: Int, description: String) : ErrorCode(code)
    class TimeoutError(code: Int, description: String) : ErrorCode(code)
    class InvalidArgumentError(code: Int, description: String) : ErrorCode(code)
    class NotFoundError(code: Int, description: String) : ErrorCode(code)
    class ServiceError(code: Int, description: String) : ErrorCode(code)
    class InternalError(code: Int, description: String) : ErrorCode(code)
    class RemoteError(code: Int, description: String) : ErrorCode(code)
}
