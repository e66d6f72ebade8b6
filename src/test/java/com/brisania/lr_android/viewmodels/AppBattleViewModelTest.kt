/*
 * Checks that AppBattleViewModel ranks a battle's leaderboard by points, against a RewardsBackend
 * started fresh for each test whose url is put in a system property before any call is made. Two
 * members sign in through ApiService.loginByDeviceId, and the backend is asked over HTTP to grant
 * one of them points. Each member then enters battle 201 in turn, because the member held in
 * UserManager is switched before each requestPlayerEntry. Results come back through callbacks, so
 * the test waits on a CountDownLatch while running the main looper. stop shuts the server and
 * clears the property that start set.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import kotlinx.coroutines.runBlocking
import model.PlayerEntry
import o.AudioAttributesImplBaseParcelizer
import o.LouderService
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A battle's leaderboard lists the stand-in's players in its order, the player with more points first. */
@RunWith(RobolectricTestRunner::class)
class AppBattleViewModelTest {
    private lateinit var backend: RewardsBackend
    /**
     * Created on first use, which happens inside the test body after start has set the property.
     * The one OkHttpClient then serves both the login calls and every service the view model is
     * built on.
     */
    private val client by lazy { ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()) }

    @Before
    fun start() {
        backend = RewardsBackend().start()
        // The property can only be set after start, because backend.url is known only once the
        // server is running. It uses the interceptor's ENVIRONMENT_URL_PROPERTY name.
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    /**
     * Blocks until the login answers. Each !! throws if the reply has no data or no member, so a
     * bad login fails right here instead of in a later assertion.
     */
    private fun login(deviceId: String, firstName: String): Member = runBlocking {
        ApiModule.provideApiService(client, ApiModule.urls()).loginByDeviceId(
            auth = "", ts = "correlation-1", ds = 0L,
            body = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null, member = Member(firstName = firstName)),
            adid = "ad-1", deviceId = deviceId, tz = "UTC", dt = 0, conn = "wifi", platform = "android", pv = "15",
            pId = "rewarded-play", pSlug = "rewarded-play", bv = "12.11.1", apiKey = "key"
        ).data!!.data!!.member!!.apply { memberId = id } // signed in: the member id known, as UserManager reads it
    }

    /**
     * Builds the view model by hand from ApiModule providers, every one on the same client and
     * urls. MemberRepository gets the provider, ApiService, the UserManager and a LouderService.
     */
    private fun viewModel(userManager: UserManager, storage: SharedPreferencesStorage): AppBattleViewModel {
        val urls = ApiModule.urls()
        val provider = ApiModule.buildApiRepository(
            ApiModule.provideLouderService(ApiModule.provideLouderApi(client, urls)),
            ApiModule.provideEngageService(ApiModule.provideEngageApi(client, urls)),
            ApiModule.provideEventService(ApiModule.provideEventApi(client, urls)),
            ApiModule.provideMessagesService(ApiModule.provideMessagesApi(client, urls)),
            ApiModule.provideInfluenceService(ApiModule.provideInfluenceApi(client, urls)),
            ApiModule.providePostbackService(ApiModule.providePostbackApi(client, urls)),
            ApiModule.provideSurveyService(ApiModule.provideSurveyApi(client, urls)),
            Any()
        )
        // A second Louder Retrofit instance, separate from the one inside the provider. Only its
        // LouderService is used, as MemberRepository's fourth argument.
        val louder = ApiModule.provideLouderApi(client, urls)
        val repository = MemberRepository(
            provider, ApiModule.provideApiService(client, urls), userManager, louder.create(LouderService::class.java)
        )
        return AppBattleViewModel(repository, userManager, storage, RuntimeEnvironment.getApplication() as BaseApplication)
    }

    /** The player enters the battle through the view model, as the battle screen does; the entry carries the player's points. */
    private fun enter(viewModel: AppBattleViewModel, battleId: Int): PlayerEntry? {
        // Holds a single count, which the callback releases once.
        val done = CountDownLatch(1)
        var entry: PlayerEntry? = null
        // entry stays null if the callback never fires. The test ignores this return value and
        // relies only on the entry having been made.
        viewModel.requestPlayerEntry(battleId) { entry = it; done.countDown() }
        await(done)
        return entry
    }

    private fun await(done: CountDownLatch) {
        // Runs at most 100 rounds, each running the main looper's pending tasks and then waiting
        // 50 ms on the latch, so the wait gives up after about five seconds. A timeout returns
        // without error, leaving the caller's default value for the assertion to catch.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done.await(50, TimeUnit.MILLISECONDS)) return
        }
    }

    @Test
    fun theLeaderboardListsThePlayersInTheStandInsOrder() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val viewModel = viewModel(userManager, storage)
        val ann = login("device-ann", "Ann")
        // The two device ids give two members, and their playerIds are what the final order is
        // checked against.
        val bob = login("device-bob", "Bob")
        // the backend grants Bob points before the battle
        client.newCall(Request.Builder().url("${backend.url}rewards?player_id=${bob.playerId}&points=700")
            .post(okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().close()

        // The test relies on the view model taking the player from UserManager, so setting Ann and
        // then Bob enters each of them into battle 201.
        userManager.setMember(ann)
        enter(viewModel, 201)
        userManager.setMember(bob)
        enter(viewModel, 201)

        val done = CountDownLatch(1)
        var leaderboard: List<PlayerEntry> = emptyList()
        // The same latch-and-looper wait as in enter. leaderboard stays empty if no answer comes.
        viewModel.loadAppBattleLeaderboard(201) { leaderboard = it; done.countDown() }
        await(done)

        // Ann entered first, but Bob holds the 700 granted points, so the expected order is Bob
        // and then Ann. PlayerEntry carries playerId as a string, hence the toString calls.
        assertEquals(listOf(bob.playerId.toString(), ann.playerId.toString()), leaderboard.map { it.playerId })
    }
}
