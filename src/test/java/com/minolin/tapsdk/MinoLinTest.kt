/*
 * Runs the MinoLin SDK under Robolectric against MinoLinServiceStandIn, which accepts the api
 * token token-1. OrchestratorPage drives the SDK's orchestrator page through load, settle and
 * completeSurvey. Each test offers its surveys first, then calls initialize and then page.load,
 * and only after that shows or queries content. Errors from every error callback gather in errors
 * and are checked by their codes. Shown content is found as a started TRWebViewActivity or as the
 * latest dialog, and its web view as MinoLin.orchestrator's surveyWebView or dialogWebView.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRJSInterface
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRReward
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.utils.HttpHelper
import com.minolin.tapsdk.webview.TRWebViewActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.surveys.MinoLinServiceStandIn

/** The MinoLin SDK against its service stand-in: start-up, availability, survey wall, reward, refusal. */
@RunWith(RobolectricTestRunner::class)
class MinoLinTest {
    /**
     * Only token-1 is accepted; aRefusedTokenReachesTheErrorCallbackAndLeavesTheSdkNotReady passes
     * another one.
     */
    private val service = MinoLinServiceStandIn(apiToken = "token-1")
    private val page = OrchestratorPage(service.address)
    /**
     * Filled by every error lambda in the test, so the code lists asserted below count all errors
     * the SDK reported.
     */
    private val errors = mutableListOf<TRError>()
    private lateinit var activity: Activity

    @Before
    fun start() {
        // MinoLin.orchestrator lives on past a single test instance, so it is cleared before each
        // test.
        MinoLin.orchestrator = null
        // setup() takes the host activity to the resumed state before the SDK is given it.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() = service.close()

    @Test
    fun initialisesAndReportsThePlacementsTheServiceOffers() {
        service.offer(MinoLinServiceStandIn.Survey("earn-center", "s-1", 5, 120f, "points"))
        var ready = false

        MinoLin.initialize("token-1", "user-7", activity, null, { ready = true }, { errors += it })
        // initialize alone does not call back; ready is only checked after page.load.
        page.load()

        assertTrue(ready)
        assertEquals(SdkState.initialized, MinoLin.sdkState())
        assertTrue(MinoLin.canShowContentForPlacement("earn-center") { errors += it })
        assertFalse(MinoLin.canShowContentForPlacement("not-offered") { errors += it })
        // Only the query for not-offered reports an error, with code 2000, while the query for
        // earn-center adds none.
        assertEquals(listOf(2000), errors.map { it.code })
    }

    @Test
    fun showsTheSurveyWallAndCreditsTheRewardTheServiceReports() {
        service.offer(MinoLinServiceStandIn.Survey("survey-wall", "s-2", 10, 150f, "points"))
        val rewards = mutableListOf<TRReward>()
        val shown = mutableListOf<String>()
        val dismissed = mutableListOf<String>()
        MinoLin.initialize("token-1", "user-7", activity, { rewards += it }, null, { errors += it })
        page.load()

        MinoLin.showContentForPlacement("survey-wall", object : TRContentCallback {
            override fun onMinoLinContentShown(placementTag: String) { shown += placementTag }
            override fun onMinoLinContentDismissed(placementTag: String) { dismissed += placementTag }
        }, null, { errors += it }, null)
        // settle runs whatever showContentForPlacement set going before the started activity is
        // inspected.
        page.settle()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TRWebViewActivity::class.java.name, intent.component!!.className)
        // The wall activity is built from the intent the SDK started, and the idle lets its web
        // view load.
        val wall = Robolectric.buildActivity(TRWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("${service.address}/survey?tag=survey-wall&user_identifier=user-7",
            shadowOf(MinoLin.orchestrator!!.surveyWebView).lastLoadedUrl)
        assertEquals(listOf("survey-wall"), shown)

        // Completing the survey on the page triggers the reward, the dismissal and the closing of
        // the wall checked below.
        page.completeSurvey("survey-wall")

        assertEquals(150f, rewards.single().rewardAmount)
        assertEquals("FULL_PAYOUT", rewards.single().payoutEventType)
        assertEquals("survey-wall", rewards.single().placementTag)
        assertTrue(wall.isFinishing)
        assertEquals(listOf("survey-wall"), dismissed)
        // After completion survey-wall can no longer be shown, which reports code 2001 as the only
        // error.
        assertFalse(MinoLin.canShowContentForPlacement("survey-wall") { errors += it })
        assertEquals(listOf(2001), errors.map { it.code })
    }

    @Test
    fun closingTheSurveyWallAfterItWasBackgroundedReleasesItsWebView() {
        val wall = openSurveyWall()

        // Backgrounds the wall and brings it back, with saved state, before finishing and
        // destroying it. After destroy, surveyWebView must be null.
        wall.pause().stop().saveInstanceState(Bundle()).restart().start().resume()
        wall.get().finish()
        wall.pause().stop().destroy()

        assertEquals(null, MinoLin.orchestrator!!.surveyWebView)
    }

    @Test
    fun reloadingAnOfferRouterPageSwapsItsEscapedSecurityTokenForTheStoredOne() {
        val wall = openSurveyWall().get()
        val webView = MinoLin.orchestrator!!.surveyWebView!!
        // The stored hash for survey-wall carries token new and timestamp 200.
        MinoLin.securityHashes!!["survey-wall"] = SecurityHash("survey-wall", "new", "200")

        // The loaded URL carries the percent-escaped token old%2Btoken and timestamp 100. Both
        // must be replaced by the stored values.
        wall.didLoadUrlWithToken("${service.address}/router/offers?sec_token=old%2Btoken&sec_timestamp=100", webView)

        assertEquals("${service.address}/router/offers?sec_token=new&sec_timestamp=200", shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Same steps as the reward test, but the show call passes no error or reward callbacks.
     */
    private fun openSurveyWall(): ActivityController<TRWebViewActivity> {
        service.offer(MinoLinServiceStandIn.Survey("survey-wall", "s-2", 10, 150f, "points"))
        MinoLin.initialize("token-1", "user-7", activity, null, null, { errors += it })
        page.load()
        MinoLin.showContentForPlacement("survey-wall", object : TRContentCallback {
            override fun onMinoLinContentShown(placementTag: String) {}
            override fun onMinoLinContentDismissed(placementTag: String) {}
        })
        page.settle()
        return Robolectric.buildActivity(TRWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
    }

    @Test
    fun aFormPostIsLabelledAsAUrlEncodedForm() {
        var contentType: String? = null
        // A bare HTTP server on a loopback port picked by the system, which records the request's
        // Content-Type.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            contentType = exchange.requestHeaders.getFirst("Content-Type")
            // Answers 200 with no body (length -1).
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()

        // contentType is read only after post returns and the server stops, so the check relies on
        // post sending the request before returning.
        HttpHelper("http://127.0.0.1:${server.address.port}/").post(mapOf<String?, String?>("a" to "1"))
        server.stop(0)

        assertEquals("application/x-www-form-urlencoded", contentType)
    }

    @Test
    fun aRewardWhosePayoutCodeHasNoTypeIsDeliveredWithoutAType() {
        val rewards = mutableListOf<TRReward>()
        val bridge = TRJSInterface({ rewards += it }, {}, null, null, {}, null, null)

        // payoutEventType arrives as the number 2, and the reward must still be delivered with
        // amount 40, but with no type.
        bridge.onMinoLinDidReceiveRewards(
            """{"rewards":[{"rewardAmount":40.0,"payoutEventType":2,"placementTag":"survey-wall"}]}""")

        assertEquals(40f, rewards.single().rewardAmount)
        assertEquals(null, rewards.single().payoutEventType)
    }

    @Test
    fun showsAnOfferInADialogOverTheAppAndClosesItWhenDone() {
        // dialogHeight 300 makes this placement open in a dialog over the host activity rather
        // than in a TRWebViewActivity.
        service.offer(MinoLinServiceStandIn.Survey("offer-1", "s-3", 1, 20f, "points", dialogHeight = 300))
        val dismissed = mutableListOf<String>()
        MinoLin.initialize("token-1", "user-7", activity, null, null, { errors += it })
        page.load()

        MinoLin.showContentForPlacement("offer-1", object : TRContentCallback {
            override fun onMinoLinContentShown(placementTag: String) {}
            override fun onMinoLinContentDismissed(placementTag: String) { dismissed += placementTag }
        }, null, { errors += it }, null)
        page.settle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // No activity is started for dialog content.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals("${service.address}/survey?tag=offer-1&user_identifier=user-7",
            shadowOf(MinoLin.orchestrator!!.dialogWebView).lastLoadedUrl)

        page.completeSurvey("offer-1")

        assertFalse(dialog.isShowing)
        assertEquals(listOf("offer-1"), dismissed)
        // Completing the survey closes the dialog, clears dialogWebView and reports no error.
        assertEquals(null, MinoLin.orchestrator!!.dialogWebView)
        assertEquals(emptyList<TRError>(), errors)
    }

    @Test
    fun aRefusedTokenReachesTheErrorCallbackAndLeavesTheSdkNotReady() {
        var ready = false

        // token-other is refused by the service, so the ready callback is never called.
        MinoLin.initialize("token-other", "user-7", activity, null, { ready = true }, { errors += it })
        page.load()

        assertFalse(ready)
        assertEquals(0, errors.single().code)
        assertTrue(errors.single().description!!.contains("Invalid API token"))
        assertFalse(MinoLin.canShowContentForPlacement("earn-center") { errors += it })
        // Asking for a placement while not initialised adds code 6010 after the refusal's code 0.
        assertEquals(6010, errors.last().code)
    }

    @Test
    fun anUnreachableServiceReachesTheErrorCallbackAsANetworkError() {
        // The service is closed before initialize, so the SDK's first request cannot connect,
        // which is reported as code 1005.
        service.close()
        var ready = false

        MinoLin.initialize("token-1", "user-7", activity, null, { ready = true }, { errors += it })
        page.load()

        assertFalse(ready)
        assertEquals(listOf(1005), errors.map { it.code })
        // Called without an error callback, so it only returns false and adds nothing to errors.
        assertFalse(MinoLin.canShowContentForPlacement("earn-center"))
    }
}
