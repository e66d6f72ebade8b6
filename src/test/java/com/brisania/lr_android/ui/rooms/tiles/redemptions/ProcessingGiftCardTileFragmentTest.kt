/*
 * Robolectric tests for the tile that lists pending gift card redemptions. The first test seeds a
 * fresh StandInBackend over HTTP with points and a gift card redemption for a new member. It loads
 * the redemptions through a RedemptionViewModel kept in the activity's store, then attaches
 * ProcessingGiftCardTileFragment and checks its one row. The second test binds GiftCardAdapter
 * directly to check that a row shows the item at the position it is bound to.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import com.brisania.lr_android.BaseApplication
import android.widget.FrameLayout
import android.widget.TextView
import o.TwoStatePreference
import model.StatusResponse
import app.GiftCardAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The processing gift card tile, as the tile factory makes it for the processing_gift_card
 * slug, lists the member's redemptions from the redemption view model: once the stand-in's
 * redemptions have loaded, the tile shows the pending gift card with its status and when most
 * arrive.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessingGiftCardTileFragmentTest {
    /**
     * Made before each test and stopped after it, so the members and redemptions seeded in one
     * test do not reach the next.
     */
    private lateinit var backend: StandInBackend
    private val client = OkHttpClient()

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Sends the fields in the given order as a form POST to the backend. The response status is
     * never checked, so a failed seed shows up only in later assertions.
     */
    private fun post(path: String, vararg fields: Pair<String, String>) {
        val form = FormBody.Builder()
        fields.forEach { (name, value) -> form.add(name, value) }
        // execute() blocks until the backend answers, and close() releases the response.
        client.newCall(Request.Builder().url(backend.url + path).post(form.build()).build()).execute().close()
    }

    @Test
    fun theMembersGiftCardsLoadAndTheTileListsThem() {
        val member = backend.deviceLogin("device-1", Member(firstName = "Ann", homeCountry = "US"))
        // Gives the member 6000 points, more than the 5000 that the redemption on the next line
        // spends.
        post("rewards", "member_id" to member.id.toString(), "points" to "6000")
        post("api/v3/redemptions", "member_id" to member.id.toString(), "prize_type" to "Giftcard", "points" to "5000")

        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.storeMember(member)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val viewModel = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RedemptionViewModel(userManager, backend.repository(userManager), application as BaseApplication) as T
        })[RedemptionViewModel::class.java]
        // The fetch finishes off the main thread, so the loop that follows polls for the result
        // for up to 10 seconds.
        viewModel.fetchRedemptions()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.getRedemptionsLiveData().value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Only the one seeded redemption, of prize type Giftcard, counts as active.
        assertEquals(listOf("Giftcard"), viewModel.getActiveRedemptions().map { it.prizeType })

        // Gives the activity a container with a known id for the tile to be added into.
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
        val tile = ProcessingGiftCardTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.list, tile).commitNow()
        // Lets the tile's observer and adapter update run before the list is read.
        ShadowLooper.idleMainLooper()
        val list = tile.binding!!.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)!!
        assertEquals("Pending", row.findViewById<TextView>(R.id.processing_gift_card_header)!!.text.toString())
        assertEquals("Most receive theirs within 24 hours", row.findViewById<TextView>(R.id.processing_gift_card_detail)!!.text.toString())
    }

    @Test
    fun aRowShowsTheRedemptionAtThePositionItIsBoundTo() {
        val application = RuntimeEnvironment.getApplication()
        val adapter = GiftCardAdapter(application) {}
        // The two items' ids and statuses are Pending and Sent, so a row bound to position 1
        // should show Sent.
        adapter.submit(listOf("Pending", "Sent").map { TwoStatePreference().apply { id = it; friendlyStatus = StatusResponse(status = it) } }, "")
        val row = adapter.createViewHolder(FrameLayout(application), 0).also { adapter.bindViewHolder(it, 1) }
        // Applies the data-binding values right away; without this call the header text is still
        // unset when it is read.
        row.binding.executePendingBindings()
        assertEquals("Sent", row.itemView.findViewById<TextView>(R.id.processing_gift_card_header)!!.text.toString())
    }
}
