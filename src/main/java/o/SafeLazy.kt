package o

import java.io.Serializable

// =============================================================================
// SafeLazy - A Thread-Safe Lazy Initialization Implementation
//
// This file provides a thread-safe implementation of Kotlin's Lazy interface
// that runs the initializer at most once, even when accessed from multiple
// threads concurrently. It uses a double-checked locking pattern to avoid
// synchronization once the value is initialized.
// =============================================================================

/**
 * A thread-safe implementation of Lazy that supports initialization from multiple threads.
 *
 * SafeLazy ensures that the value is initialized exactly once, regardless of how many
 * threads attempt to access it simultaneously. It implements the double-checked locking
 * pattern: the first check avoids unnecessary synchronization when the value is already
 * initialized, and the second check inside the synchronized block ensures that only
 * one thread performs initialization even if multiple threads pass the first check.
 *
 * When serialized, it is replaced by an already initialized lazy holding the value
 * (using writeReplace).
 */
internal class SafeLazy<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {

    @JvmField
    var initializer: (() -> T)? = initializer

    /**
     * Volatile so a value stored under the lock is seen by threads on the lock-free path. The
     * sentinel, not null, marks "not computed", so a null result still counts as initialized.
     */
    @Volatile
    private var _value: Any? = UninitializedValue

    private val lock = lock ?: this


    override val value: T
        get() {
            // Read the volatile field once, so the check and the return use the same value.
            val _v1 = _value

            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Check again under the lock: another thread may have finished initializing
                // between the first check and getting the lock.
                val _v2 = _value

                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value keeps the sentinel and the next access
                    // runs it again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer lets what it captured be collected. It is never
                    // called again once _value holds a result.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces initialization, because value is read here.
     */
    private fun writeReplace(): Any = InitializedLazy(value)
}
