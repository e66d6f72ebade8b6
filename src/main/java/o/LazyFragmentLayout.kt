/*
 * Vertical layout that adds fragments from an Adapter one at a time into itself, loading more only
 * while the newest child is still near the visible area. Loading is checked after each child draw
 * and after each scroll of the parent, and each check launches at most one fragment through the
 * coroutine scope. setFragmentManager and setScope must be called before setAdapter, since the
 * lateinit fields are read during loading, and the parent must be a ScrollContainer. If a fragment
 * cannot be committed, the layout logs a forced_restart event and sends a local "closeApplication"
 * broadcast.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.rewarded_play.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LazyFragmentLayout: CompatLinearLayout {

    constructor(context: Context) : super(context) {
        orientation = LinearLayout.VERTICAL
        dividerDrawable= ContextCompat.getDrawable(context, R.drawable.empty_divider)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        broadcastSender = LocalBroadcastManager.getInstance(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr){
        orientation = LinearLayout.VERTICAL
        dividerDrawable= ContextCompat.getDrawable(context, R.drawable.empty_divider)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        broadcastSender = LocalBroadcastManager.getInstance(context)
    }

    private var broadcastSender: LocalBroadcastManager? = null
    /**
     * Last vertical scroll offset reported by the parent.
     */
    private var scrollY: Int = 0
    /**
     * Bottom of the child most recently drawn; a full draw pass leaves it at the last child's
     * bottom.
     */
    private var childBottom: Int = 0
    /**
     * childBottom as it was when the previous fragment was launched.
     */
    private var lastBottom: Int = 0
    /**
     * Adapter position of the next fragment to add.
     */
    private var nextIndex: Int = 0
    private lateinit var lifeScope: CoroutineScope
    private var adapter: Adapter? = null
    private var eventTracker: EventTracker? = null
    private var scrollChangeInterface: ScrollChangeCallback? = null
    private lateinit var fragmentManager: FragmentManager

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setScope(lifeScope: CoroutineScope) {
        this.lifeScope = lifeScope
    }

    fun setEventTracker(eventTracker: EventTracker) {
        this.eventTracker = eventTracker
    }

    /**
     * Each drawn child updates childBottom and may trigger the next load, so fragments keep
     * loading as new children lay out.
     */
    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        val drawChild = super.drawChild(canvas, child, drawingTime)
        childBottom = child?.bottom ?: 0
        checkAndLoad()
        return drawChild
    }

    fun setOnScrollChangeListener(scrollChangeInterface: ScrollChangeCallback) {
        this.scrollChangeInterface = scrollChangeInterface
    }

    fun clearScrollListener() {
        this.scrollChangeInterface = null
    }

    fun setAdapter(fragmentAdapter: Adapter?) {
        adapter = fragmentAdapter
        attachScrollListener()
    }

    private val scrollChangeListener = View.OnScrollChangeListener { _, _, scrollY, _, _ ->
        scrollChangeInterface?.onScrollChanged()
        this.scrollY = scrollY
        checkAndLoad()
    }

    /**
     * The cast fails if the parent is not a ScrollContainer. Resetting nextIndex makes a newly set
     * adapter start from position 0.
     */
    private fun attachScrollListener() {
        (parent as ScrollContainer).setOnScrollChangeListener(scrollChangeListener)
        nextIndex = 0
        checkAndLoad()
    }

    // Adds the next fragment while the adapter has more and the last added child is within view
    private fun checkAndLoad() {
        // nextIndex advances at once, before the launched coroutine adds the fragment, so repeated
        // draws cannot launch the same index twice.
        if (nextIndex < (adapter?.getCount() ?: 0) && shouldLoad()) {
            lastBottom = childBottom
            launchFragment(nextIndex)
            nextIndex++
        }
    }

    private fun shouldLoad(): Boolean {
        return if (children.count() == 0) {
            true
        } else {
            // Loads when the newest child grew since the last launch, or its bottom lies above
            // bottom + scrollY. With bottom 1200 and scrollY 300 the limit is 1500, so a child
            // ending at 1400 triggers a load.
            lastBottom < childBottom || childBottom < bottom + scrollY
        }
    }

    private fun launchFragment(index: Int) {
        lifeScope.launch {
            showFragment(index)
        }
    }

    private fun showFragment(index: Int) {
        try {
            val fragment = adapter?.getItem(index) ?: return
            // Skips items whose class is exactly Fragment, not a subclass.
            if (fragment.javaClass.simpleName == "Fragment") {
                return
            }

            // Committing after the state has been saved would throw, so this case closes the
            // application instead. The fragment's class name serves as its tag.
            if (!fragmentManager.isStateSaved()) {
                val transaction = fragmentManager.beginTransaction()
                transaction.add(this.id, fragment, fragment.javaClass.simpleName)
                transaction.commit()
            } else {
                closeApplication()
            }
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
            closeApplication()
        }
    }

    /**
     * Sends a local broadcast with action "closeApplication" after logging the event, if a tracker
     * is set.
     */
    private fun closeApplication() {
        eventTracker?.let {
            it.logEvent("forced_restart", "LinearLayoutView")
        }
        val closeIntent = Intent("closeApplication")
        broadcastSender?.sendBroadcast(closeIntent)
    }

    /**
     * getCount bounds nextIndex, and getItem is called once per position, from the launched
     * coroutine.
     */
    abstract class Adapter() {
        abstract fun getCount(): Int
        abstract fun getItem(position: Int): Fragment
    }

}
