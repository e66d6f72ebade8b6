/*
 * Shares one lazily created database delegate among callers by reference count and closes it once
 * it stays unused. acquireDelegate cancels any pending timeout, bumps the count and creates the
 * delegate through delegateFactory when none is open; release drops the count and, at zero, posts
 * timeoutRunnable on the main looper after the timeout. That runnable hands closeRunnable to the
 * executor, which under the same lock runs onAutoCloseCallback and closes the delegate if still
 * idle. setFactory and setAutoCloseCallback have to be called first; close() ends it for good.
 */
package o

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class AutoCloser(
    timeout: Long,
    timeUnit: TimeUnit,
    private val executor: Executor
) {
    private val autoCloseTimeoutMs = timeUnit.toMillis(timeout)
    private val handler = Handler(Looper.getMainLooper())
    private val lock = Any()
    @JvmField
    var lastUpdateTime = SystemClock.uptimeMillis()
    private var delegate: DelegateDatabase? = null
    @JvmField
    var refCount = 0
    private var closed = false
    @JvmField
    var onAutoCloseCallback: Runnable? = null
    lateinit var delegateFactory: DelegateFactory

    private val timeoutRunnable = Runnable { onTimeout(this) }
    private val closeRunnable = Runnable { autoCloseIfIdle(this) }

    fun setFactory(delegateFactory: DelegateFactory) {
        this.delegateFactory = delegateFactory
    }

    fun getDelegate(): DelegateDatabase? {
        return delegate
    }

    fun setAutoCloseCallback(callback: Runnable) {
        onAutoCloseCallback = callback
    }

    fun <V> withDelegate(block: (DelegateDatabase) -> V): V {
        try {
            return block(acquireDelegate())
        } finally {
            release()
        }
    }

    fun acquireDelegate(): DelegateDatabase {
        synchronized(lock) {
            handler.removeCallbacks(timeoutRunnable)
            // Incremented before the closed check so that withDelegate's finally release stays
            // balanced even when this throws.
            refCount++
            if (closed) {
                throw IllegalStateException("Attempting to open already closed database.")
            } else {
                val current = delegate
                // A delegate closed elsewhere is replaced by a fresh one rather than returned.
                return if (current == null || !current.isOpen()) {
                    val created = delegateFactory.create()
                    delegate = created
                    created
                } else {
                    current
                }
            }
        }
    }

    fun release() {
        synchronized(lock) {
            if (refCount <= 0) {
                throw IllegalStateException("ref count is 0 or lower but we're supposed to decrement")
            }
            refCount--
            if (refCount == 0 && delegate != null) {
                // With no delegate there is nothing to close, so no timeout is scheduled.
                handler.postDelayed(timeoutRunnable, autoCloseTimeoutMs)
            }
        }
    }

    @Throws(IOException::class)
    fun close() {
        synchronized(lock) {
            // Once set, every later acquireDelegate throws and isOpen reports false.
            closed = true
            delegate?.close()
            delegate = null
        }
    }

    fun isOpen(): Boolean {
        return !closed
    }

    private fun onTimeout(overlap: AutoCloser) {
        overlap.executor.execute(overlap.closeRunnable)
    }

    private fun autoCloseIfIdle(overlap: AutoCloser) {
        synchronized(overlap.lock) {
            // Example: with a 10 s timeout and lastUpdateTime 4 s ago, this check fails and
            // nothing is closed or rescheduled here.
            if (SystemClock.uptimeMillis() - overlap.lastUpdateTime >= overlap.autoCloseTimeoutMs) {
                // A caller that acquired the delegate after the timer fired keeps it open.
                if (overlap.refCount != 0) {
                    return
                }

                val callback = overlap.onAutoCloseCallback
                    ?: throw IllegalStateException("onAutoCloseCallback is null but it should have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                callback.run()

                val violation = overlap.delegate
                if (violation != null && violation.isOpen()) {
                    violation.close()
                }
                overlap.delegate = null
            }
        }
    }

    companion object
}
