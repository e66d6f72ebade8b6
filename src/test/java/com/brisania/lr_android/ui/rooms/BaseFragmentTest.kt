/*
 * Checks the order BaseFragment keeps when a screen's view is destroyed: releaseViews runs while
 * the binding is still set, and the binding is cleared afterwards. TileScreen records what its
 * hook saw; the test adds it, removes it and then reads that record.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brisania.rewarded_play.R
import o.StepProgressFinishedBindingImpl
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's release hook still reaches its binding; the binding is dropped once the view goes. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class TileScreen : BaseFragment<StepProgressFinishedBindingImpl>() {
        var bindingSeenOnRelease = false

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val root = inflater.inflate(R.layout.step_progress_finished, container, false)
            binding = StepProgressFinishedBindingImpl(null, root)
            return binding!!.root
        }

        /**
         * Only records whether the binding was still there; it releases nothing itself.
         */
        override fun releaseViews() {
            bindingSeenOnRelease = binding != null
        }
    }

    @Test
    fun releaseHookRunsWhileTheBindingIsHeldThenTheBindingIsDropped() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = TileScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Removing with commitNow tears the view down synchronously, so both checks below see the
        // finished teardown.
        activity.supportFragmentManager.beginTransaction().remove(screen).commitNow()

        assertTrue(screen.bindingSeenOnRelease)
        assertNull(screen.binding)
    }
}
