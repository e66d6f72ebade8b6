package o

import java.io.Serializable

class SimpleLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @JvmField
    var initializer: (() -> T)? = initializer

    // AbandonModal marks a value that has not been computed yet
    private var _value: Any? = AbandonModal

    override val value: T
        get() {
            if (_value === AbandonModal) {
                // If the initializer throws, _value keeps the marker and the initializer stays, so
                // the next read tries again.
                _value = initializer!!()
                // Dropped after the first success so whatever the lambda captured can be released.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== AbandonModal

    /**
     * Never forces computation.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    // Serializes the computed value instead of the initializer
    private fun writeReplace(): Any = InitializedLazy(value)
}
