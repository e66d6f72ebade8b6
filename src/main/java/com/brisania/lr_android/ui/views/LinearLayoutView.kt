/*
 * Shows the fragments supplied by a FragmentAdapter inside this vertical layout.
 * setFragmentManager and setScope must be called before setAdapter, because setAdapter at once
 * launches one coroutine per adapter position. Each coroutine asks the adapter for its fragment
 * and commits a transaction that uses this view's id as the container. If the fragment manager
 * check in replaceFragment fails, or anything in it throws, the view tracks an event and
 * broadcasts a close request instead.
 */
package com.brisania.lr_android.ui.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import broadcast.BroadcastSender
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A [LinearLayoutCompat] implementation that can hold and render fragments dynamically at runtime.
 *
 * This is achieved with a [FragmentAdapter]. It's responsible for instantiating and returning the children for this view.
 */
class LinearLayoutView(
    context: Context,
    attr: AttributeSet
) : LinearLayoutCompat(context, attr) {
    private lateinit var adapter: FragmentAdapter
    private var broadcastManager: BroadcastSender? = null
    private lateinit var fragmentManager: FragmentManager
    private lateinit var lifeScope: CoroutineScope
    private var eventTracker: EventTracker? = null

    init {
        orientation = VERTICAL
        // Dividers are drawn only between children, using this drawable as spacing.
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.empty_divider)
        showDividers = SHOW_DIVIDER_MIDDLE
        broadcastManager = BroadcastSender.getInstance(context)
    }

    /**
     * An event is tracked only when an EventTracker was set; the broadcast carries the action
     * closeApplication.
     */
    private fun closeApplication() {
        eventTracker?.trackEvent(eventTracker!!.getEventName(), "LinearLayoutView")
        val intentUnavailable = Intent("closeApplication")
        broadcastManager?.sendBroadcast(intentUnavailable)
    }

    private fun refreshItems() {
        // Each position gets its own coroutine, so the transactions run in the order the scope
        // schedules them; a count of zero launches nothing.
        repeat(adapter.getCount()) {
            lifeScope.launch {
                replaceFragment(it)
            }
        }
    }

    private fun replaceFragment(position: Int) {
        try {
            val newFragment = adapter.getItem(position)

            if (!fragmentManager.L0()) {
                val transaction = fragmentManager.q()
                // The fragment's simple class name is its tag, so two items of the same class
                // share a tag.
                transaction.b(id, newFragment, newFragment::class.java.simpleName)
                transaction.h()
            } else {
                closeApplication()
            }
        } catch (exception: Exception) {
            ErrorLogger.logException(this@LinearLayoutView, exception)
            closeApplication()
        }
    }

    fun setAdapter(fragmentAdapter: FragmentAdapter) {
        adapter = fragmentAdapter
        refreshItems()
    }

    fun setEventTracker(eventTracker: EventTracker) {
        this.eventTracker = eventTracker
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setScope(lifeScope: CoroutineScope) {
        this.lifeScope = lifeScope
    }

    abstract class FragmentAdapter {
        abstract fun getCount(): Int
        abstract fun getItem(position: Int): Fragment
    }
}
