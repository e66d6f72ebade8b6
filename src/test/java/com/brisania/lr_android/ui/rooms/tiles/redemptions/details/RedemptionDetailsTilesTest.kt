/*
 * Seeds StandInBackend over raw HTTP with a member, points, a redemption and its fulfilment or
 * status change, and only then opens the app side. openRedemption builds an activity holding a
 * RedemptionViewModel on that backend's repository and waits for the redemption list to load. The
 * test selects the single listed redemption, and host stacks the chosen detail tiles in one
 * container so they all read that selection. idleUntil handles every asynchronous wait by
 * alternating looper idling with short sleeps, and points reads the backend's balance back to
 * check the cancel outcome.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import com.brisania.lr_android.BaseApplication
import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A redemption the backend stand-in fulfilled with a claim code, a card link and instructions
 * is selected from the member's listed redemptions, and the details tiles show what it carries.
 * The cancel tile's cancel goes to the service whose api key is the hidden default
 * (LouderService.hiddenApiKey, decoding nothing): it stops there, the tile shows the cancel
 * error and the stand-in keeps the member's points.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionDetailsTilesTest {
    private lateinit var backend: StandInBackend
    /**
     * One OkHttpClient per test instance sends setup requests straight to the backend, outside the
     * app's repository.
     */
    private val client = OkHttpClient()

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Builds a form from name/value pairs and posts it to backend.url + path; execute is
     * synchronous and the response is closed unread, so each setup step finishes before the next
     * begins.
     */
    private fun post(path: String, vararg fields: Pair<String, String>) {
        val form = FormBody.Builder()
        fields.forEach { (name, value) -> form.add(name, value) }
        client.newCall(Request.Builder().url(backend.url + path).post(form.build()).build()).execute().close()
    }

    /**
     * Reads the points field of the member's attributes JSON from the backend; !! fails the test
     * on a missing body.
     */
    private fun points(member: Member): Int =
        client.newCall(Request.Builder().url(backend.url + "api/v3/member/attributes.json?member_id=" + member.id).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("points").asInt }

    /**
     * Alternates looper idling with 10 ms sleeps until done() holds or 10 s pass, then idles once
     * more; it never fails on timeout and leaves that to the caller's assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Collects every TextView's text depth-first in child order; views that are neither TextView
     * nor ViewGroup add nothing.
     */
    private fun texts(view: android.view.View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun aFulfilledGiftCardShowsItsTilesAndItsCancelStopsAtTheHiddenKey() {
        val member = backend.deviceLogin("device-1", Member(firstName = "Ann", homeCountry = "US"))
        // Points worked through: 6000 are granted and the redemption spends 5000, so 1000 remain,
        // which is the balance the final assertion expects after the cancel fails.
        post("rewards", "member_id" to member.id.toString(), "points" to "6000")
        post("api/v3/redemptions", "member_id" to member.id.toString(), "prize_type" to "Giftcard", "points" to "5000")
        // The fulfil path names redemption 1, the first redemption created on this fresh backend;
        // status_cd 2 attaches the claim code, card URL and instructions that the tiles later
        // show.
        post("redemptions/1/fulfil", "status_cd" to "2", "gift_card_token" to "CLAIM-123",
            "gift_card_url" to "cards.example/c/1", "instructions" to "Enter the code at checkout")

        val (activity, viewModel) = openRedemption(member)
        // single() requires exactly one listed redemption, the one created above.
        val redemption = viewModel.getRedemptionsLiveData().value!!.single()
        viewModel.setSelectedRedemption(redemption)

        val token = RedemptionDetailsGiftCardTokenFragment()
        val instructions = RedemptionDetailsInstructionsFragment()
        val url = RedemptionDetailsCardUrlFragment()
        val edit = RedemptionDetailsEditFragment()
        // All four tiles share the activity and its RedemptionViewModel, so each one reads the
        // selection set above.
        host(activity, token, instructions, url, edit)

        assertTrue(texts(token.requireView()).toString(), "CLAIM-123" in texts(token.requireView()))
        assertTrue(texts(instructions.requireView()).toString(), "Enter the code at checkout" in texts(instructions.requireView()))
        assertEquals("cards.example/c/1", url.urlState.get())
        assertTrue(edit.canCancel.get())
        assertEquals(android.view.View.VISIBLE, edit.requireView().findViewById<android.view.View>(R.id.redemption_details_cancel_button)!!.visibility)

        // The cancel click opens a list dialog and the first item is chosen; getChildAt(0) can be
        // null before the list lays out, so the ListView itself stands in as the clicked view.
        edit.requireView().findViewById<android.view.View>(R.id.redemption_details_cancel_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        val choice = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val list: ListView = choice.listView
        list.performItemClick(list.getChildAt(0) ?: list, 0, 0)
        val error = activity.getString(R.string.cancel_redemption_error)
        // Waits until the latest dialog's message equals the cancel error string, because the
        // cancel call completes asynchronously.
        idleUntil { (ShadowAlertDialog.getLatestAlertDialog()?.let { org.robolectric.Shadows.shadowOf(it).message?.toString() }) == error }
        assertEquals(error, org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // 1000 is 6000 minus 5000, so no points came back to the member.
        assertEquals(1000, points(member))
    }

    @Test
    fun aCancelledRedemptionShowsTheCancellingNoteAndNoCancel() {
        val member = backend.deviceLogin("device-1", Member(firstName = "Ann", homeCountry = "US"))
        post("rewards", "member_id" to member.id.toString(), "points" to "6000")
        post("api/v3/redemptions", "member_id" to member.id.toString(), "prize_type" to "Giftcard", "points" to "5000")
        // A PUT with status_cd 6 on redemption 1 is the input for which the edit tile must hide
        // cancel and show the cancelling note.
        client.newCall(Request.Builder().url(backend.url + "api/v4/redemptions/1")
            .put(FormBody.Builder().add("member_id", member.id.toString()).add("status_cd", "6").build()).build()).execute().close()

        val (activity, viewModel) = openRedemption(member)
        viewModel.setSelectedRedemption(viewModel.getRedemptionsLiveData().value!!.single())
        val edit = RedemptionDetailsEditFragment()
        host(activity, edit)

        assertEquals(android.view.View.GONE, edit.requireView().findViewById<android.view.View>(R.id.redemption_details_cancel_button)!!.visibility)
        assertEquals(android.view.View.VISIBLE, edit.requireView().findViewById<android.view.View>(R.id.redemption_details_cancelling_text)!!.visibility)
    }

    /** An activity with the redemption view model in its store, built on this member's repository, that has listed the member's redemptions. */
    private fun openRedemption(member: Member): Pair<AppCompatActivity, RedemptionViewModel> {
        // A fresh UserManager stores this member, and the repository built on it serves the
        // member's redemptions.
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.storeMember(member)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The app theme is set before setup, so views inflated later resolve the app's theme
        // attributes.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        // The factory ignores modelClass and returns a new RedemptionViewModel; the store keeps
        // it, so later lookups of RedemptionViewModel in this activity get the same instance.
        val viewModel = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RedemptionViewModel(userManager, backend.repository(userManager), application as BaseApplication) as T
        })[RedemptionViewModel::class.java]
        // fetchRedemptions completes asynchronously, so the caller only gets the pair once the
        // LiveData is non-null.
        viewModel.fetchRedemptions()
        idleUntil { viewModel.getRedemptionsLiveData().value != null }
        return activity to viewModel
    }

    /** The tiles, one under the other, in the activity (as the details screen stacks them). */
    private fun host(activity: AppCompatActivity, vararg tiles: Fragment) {
        // The container takes the id android.R.id.list so the transaction can add every tile into
        // it, in order.
        val container = LinearLayout(activity).apply { id = android.R.id.list; orientation = LinearLayout.VERTICAL }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().apply { tiles.forEach { add(android.R.id.list, it) } }.commitNow()
        ShadowLooper.idleMainLooper()
    }
}
