package o

import java.util.concurrent.atomic.AtomicBoolean

abstract class CachedInstanceProvider(private val host: InstanceHost) {
    private val created = AtomicBoolean(false)

    /**
     * The default lazy mode is synchronized, so the cached instance is created at most once.
     */
    private val instance by lazy { createFromRead() }

    /**
     * Returns the key under which the host creates a [HostedInstance].
     */
    protected abstract fun instanceKey(): String

    /**
     * Called at the start of every [acquire]; by default it prepares the host.
     */
    protected open fun prepare() {
        host.prepare()
    }

    private fun createFromRead(): HostedInstance {
        val key = instanceKey()
        return host.create(key)
    }

    private fun obtain(useCached: Boolean): HostedInstance {
        return if (useCached) instance else createFromRead()
    }

    /** Returns the cached [HostedInstance] if it is not handed out yet, otherwise a newly created one. */
    open fun acquire(): HostedInstance {
        prepare()
        // compareAndSet gives the cached instance to one caller at a time; until release, other
        // callers get newly created ones.
        return obtain(created.compareAndSet(false, true))
    }

    /** Marks the cached [HostedInstance] as free again when it is the one given back. */
    open fun release(fragment: HostedInstance) {
        // Compared by identity, so releasing a newly created instance leaves the flag set. Reading
        // instance here builds the cached one if it was never built.
        if (fragment === instance) created.set(false)
    }
}
