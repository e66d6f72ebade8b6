package com.brisania.lr_android.ui.dialogs.boost

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J19: the boost completion and dismissed dialogs (the boost tile opens the dismissed one; nothing
 * opens the completion one), shown on the activity's fragment manager, fill their bodies from a
 * value no file holds, so showing them stops there.
 */
@RunWith(RobolectricTestRunner::class)
class BoostBodyDialogsTest {

    private fun stopOnShow(dialog: DialogFragment): String? {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val thrown = assertThrows(Throwable::class.java) {
            dialog.show(activity.supportFragmentManager, "dialog")
            ShadowLooper.idleMainLooper()
        }
        return generateSequence(thrown) { it.cause }.last().message
    }

    @Test
    fun completionStopsAtTheRewardAmount() {
        assertEquals("the boost completion's reward amount is held by no file",
            stopOnShow(BoostChallengeCompletionDialogFragment()))
    }

    @Test
    fun dismissedStopsAtItsBodyArgument() {
        assertEquals("the boost dismissed body's argument is held by no file",
            stopOnShow(BoostDismissedDialogFragment().apply { requestKey = "boost-7" }))
    }
}
