/*
 * Acts as a mutable list of StreamItem backed by a private list, with an id, an optional Handler
 * and change listeners attached. Each instance takes the next value from a counter shared by all
 * instances. priorities and summary are recomputed by StreamItem on every read, and addListener
 * keeps each listener at most once.
 */
package o

import android.os.Handler
import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

class StreamList : AbstractList<StreamItem> {

    /**
     * The shared AtomicInteger gives distinct ids across threads; the first StreamList gets "1"
     * and the next gets "2".
     */
    private val id = counter.incrementAndGet().toString()
    val id_: String get() = id

    var name: String? = null
        private set

    private var maxRetries = 0
    val retryCount: Int get() = maxRetries

    private val items = mutableListOf<StreamItem>()
    /**
     * Returns the backing list itself, typed as read-only, so later changes to this StreamList
     * show through it.
     */
    val itemList : List<StreamItem> get() = items

    private var handler: Handler? = null
    fun getHandler(): Handler? = handler
    fun setHandler(h: Handler?) { handler = h }

    private val listeners = mutableListOf<Listener>()

    val listenerList: List<Listener> get() = listeners

    constructor()

    constructor(vararg items: StreamItem) {
        this.items.addAll(items)
    }

    constructor(item: Collection<StreamItem>) {
        this.items.addAll(item)
    }

    override fun add(element: StreamItem): Boolean = items.add(element)
    override fun add(index: Int, element: StreamItem) { items.add(index, element) }

    override fun get(index: Int): StreamItem = items[index]
    override fun set(index: Int, element: StreamItem): StreamItem = items.set(index, element)

    override fun removeAt(index: Int): StreamItem = items.removeAt(index)

    override val size: Int get() = items.size

    override fun clear() = items.clear()

    val priorities: List<Priority> get() = computePriorities()
    val summary: PackageSummary get() = computeSummary()
    private fun computePriorities(): List<Priority> = StreamItem.priorities(this)
    private fun computeSummary(): PackageSummary = StreamItem.summarize(this)

    interface Listener {
        fun onChanged(streams: StreamList)
    }

    interface ProgressListener : Listener {
        fun onProgress(streams: StreamList, bytesRead: Long, contentLength: Long)
    }

    fun addListener(listener: Listener) {
        // contains checks with equals, so adding the same listener twice leaves a single entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    companion object {
        private val counter = AtomicInteger()
    }
}
