package com.brisania.lr_android.ui.dialogs

import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brisania.rewarded_play.R
import o.OnboardingChallengeStepFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J30 developer dialogs, shown on the activity's fragment manager as dialogs are shown. */
@RunWith(RobolectricTestRunner::class)
class DevToolsDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun appsFlyerInfoShowsTheAttributionTheConversionListenerKeptAndItsStatus() {
        // As the conversion listener keeps the AppsFlyer attribution it is given.
        OnboardingChallengeStepFragment.setAttribution(
            mutableMapOf("af_status" to "Non-organic", "media_source" to "af_app_invites"))
        val dialog = AppsFlyerInfoDialog()
        dialog.show(activity.supportFragmentManager, "AppsFlyerInfoDialog")
        ShadowLooper.idleMainLooper()

        val view = dialog.requireView()
        val text = view.findViewById<TextView>(R.id.appsflyer_info_text)!!.text.toString()
        assertTrue(text, text.startsWith("af_status: Non-organic\nmedia_source: af_app_invites\nUid: "))
        assertTrue(text, text.endsWith("\nIs Recruit: true"))
        assertTrue(view.findViewById<RadioButton>(R.id.nonOrganicRB)!!.isChecked)
        assertFalse(view.findViewById<RadioButton>(R.id.organicRB)!!.isChecked)
    }
}
