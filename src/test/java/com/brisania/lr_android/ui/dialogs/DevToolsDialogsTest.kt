/*
 * Every test gets a fresh activity and shows one developer tool on it. The dev list reads its menu
 * as JSON from shared preferences under the key it is given and renders the title and rows. The
 * AppsFlyer info dialog prints the attribution kept by setAttribution as "key: value" lines, then
 * a Uid and the recruit flag, and selects the matching radio button. The conversion listener,
 * given a shared install, sends a local broadcast. The invite-link helper is run only far enough
 * to reach the link generator.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import com.appsflyer.share.LinkGenerator
import java.lang.ref.WeakReference
import o.OnboardingChallengeStepFragment
import o.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Developer dialogs, shown on the activity's fragment manager as dialogs are shown. */
@RunWith(RobolectricTestRunner::class)
class DevToolsDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun devListShowsTheEntriesOfItsStoredMenu() {
        // The menu stored under the key it is opened with.
        SharedPreferencesStorage(activity).putString("menu/dev_list.json",
            """{"title":"Dev list","items":[{"label":"Reset","optionKey":"1"},{"label":"Crash","optionKey":"2"}]}""")
        val dialog = DevListDialogFragment("menu/dev_list.json", object : o.OnItemClickListener {
            override fun onItemClick(eventName: String) = Unit
        })
        dialog.show(activity.supportFragmentManager, "DevListDialogFragment")
        ShadowLooper.idleMainLooper()

        val view = dialog.requireView()
        assertEquals("Dev list", view.findViewById<TextView>(R.id.dev_options_title)!!.text.toString())
        val rows = view.findViewById<RecyclerView>(R.id.dev_options_list)!!
        assertEquals(2, rows.adapter!!.itemCount)
        // Rows follow the JSON order, so position 1 is the second item, "Crash".
        assertEquals("Crash", rows.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.dev_options_menu_item_text)!!.text.toString())

        view.findViewById<View>(R.id.dev_options_close)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("DevListDialogFragment"))
    }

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
        // mutableMapOf keeps insertion order, which fixes af_status before media_source in the
        // text. The Uid value differs from run to run, so only the prefix and the suffix are
        // compared.
        assertTrue(text, text.startsWith("af_status: Non-organic\nmedia_source: af_app_invites\nUid: "))
        assertTrue(text, text.endsWith("\nIs Recruit: true"))
        // "Non-organic" in af_status selects the non-organic button and leaves the organic one
        // unchecked.
        assertTrue(view.findViewById<RadioButton>(R.id.nonOrganicRB)!!.isChecked)
        assertFalse(view.findViewById<RadioButton>(R.id.organicRB)!!.isChecked)
    }

    @Test
    fun aSharedInstallWithoutAReferrerIdBroadcastsAnEmptyOne() {
        val ids = mutableListOf<String?>()
        // The receiver is registered before the conversion data arrives. LocalBroadcastManager
        // delivers on the main looper, which is why the looper is idled before checking.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { ids += intent.getStringExtra("referrer_id") }
        }, IntentFilter("showRecruitSetup"))
        OnboardingChallengeStepFragment.ConversionListener(activity)
            .onConversionDataSuccess(mutableMapOf("af_channel" to "share"))
        ShadowLooper.idleMainLooper()
        // Exactly one broadcast arrived, and its referrer_id is an empty string, not a missing
        // extra.
        assertEquals(listOf(""), ids)
    }

    @Test
    fun anInviteLinkForAPlayerWithoutAnIdReachesTheLinkGenerator() {
        val listener = object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String?) = Unit
            override fun onResponseError(error: String?) = Unit
        }
        // On this host the served SDK lacks its optional LVL classes and stops inside the generator.
        val stop = runCatching { OnboardingChallengeStepFragment.sendLink(activity, "ANN-CODE", UserProfile(), WeakReference(listener)) }.exceptionOrNull()
        // The stack trace text includes causes, so a wrapped failure still passes as long as it
        // passed through the generator.
        assertTrue(stop.toString(), stop == null || stop.stackTraceToString().contains("LinkGenerator.generateLink"))
    }
}
