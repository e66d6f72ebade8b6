/*
 * Tests the fork menu dialog built from a menu json path. It checks the title, cancel button and
 * rows the dialog shows, and that a row click reaches the OnItemClickListener and closes the
 * dialog. It also checks that a copy stored in SharedPreferencesStorage under the same path is
 * shown instead of the file. The tests of one instance share a FragmentActivity and a listener
 * that records each pick. open shows the dialog and idles the looper before returning its view.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.View
import android.widget.TextView
import o.ForkMenuItem
import o.ForkMenuAdapter
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import o.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Fork menu: the dialog as the spiral challenge tile opens it, its menu read from its json. */
@RunWith(RobolectricTestRunner::class)
class ForkDialogFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Holds picked event names in the order received; a pick is checked as a one-element list, so
     * two callbacks from one click would fail.
     */
    private val picks = mutableListOf<String>()
    private val listener = object : OnItemClickListener {
        override fun onItemClick(eventName: String) { picks.add(eventName) }
    }

    private fun open(): View {
        val dialog = ForkDialogFragment("menu/spiral_challenge_tile_menu.json", "", false, listener)
        dialog.show(activity.supportFragmentManager, "ListDialogFragment")
        ShadowLooper.idleMainLooper()
        return dialog.requireView()
    }

    private fun rows(view: View): RecyclerView = view.findViewById<RecyclerView>(R.id.dev_options_list)!!

    @Test
    fun listsTheMenuOfItsJsonAndAPickReachesTheCallersListenerAndCloses() {
        val view = open()
        assertEquals("Spiral challenge", view.findViewById<TextView>(R.id.fork_menu_title)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fork_menu_cancel)!!.visibility)
        val list = rows(view)
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.fork_menu_item_text)!!
        assertEquals("Clear IAP reward", second.text.toString())

        second.performClick()
        ShadowLooper.idleMainLooper()
        // The listener receives "2" for the second row, the same id that row's item is given in
        // the adapter test below.
        assertEquals(listOf("2"), picks)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ListDialogFragment"))
    }

    @Test
    fun aStoredCopyOfTheMenuIsUsedInsteadOfTheFile() {
        // The stored value is keyed by the exact path the dialog is opened with; its showCancel
        // false is what makes the cancel button GONE below.
        SharedPreferencesStorage(activity).putString("menu/spiral_challenge_tile_menu.json",
            """{"title":"Stored","showCancel":false,"items":[{"text":"Only","id":"9","color":null}]}""")
        val view = open()
        assertEquals("Stored", view.findViewById<TextView>(R.id.fork_menu_title)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.fork_menu_cancel)!!.visibility)
        assertEquals(1, rows(view).adapter!!.itemCount)
    }

    @Test
    fun aRowShowsTheItemAtThePositionItIsBoundTo() {
        val adapter = ForkMenuAdapter(activity, listOf(ForkMenuItem("Reset", "1", null), ForkMenuItem("Clear IAP reward", "2", null)), listener)
        // A single new holder is bound to position 1, so the check shows the row reads the item at
        // its bound position rather than the first one.
        val row = adapter.createViewHolder(FrameLayout(activity), 0).also { adapter.bindViewHolder(it, 1) } as ForkMenuAdapter.ItemViewHolder
        // itemView is a data binding here, so its pending bindings are run before the text is
        // read.
        row.itemView.executePendingBindings()
        assertEquals("Clear IAP reward", row.itemView.root.findViewById<TextView>(R.id.fork_menu_item_text)!!.text.toString())
    }
}
