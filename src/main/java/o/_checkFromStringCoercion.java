package o;

/**
 * Implements collectProperties but declares no fields or methods of its own.
 */
final class _checkFromStringCoercion implements
        collectProperties {
}
