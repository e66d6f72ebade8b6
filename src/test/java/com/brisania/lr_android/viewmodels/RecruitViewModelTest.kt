/*
 * Checks RecruitViewModel's recruit lists and its points and reward arithmetic. Each test gets a
 * fresh StandInBackend and its own view model, and recruitsLiveData is filled directly, without
 * the view model loading it. The first test links a recruit to a referrer through the app's own
 * LouderService and uses the real getRecruits reply. The other tests build Recruit values by hand
 * to pin down counts, bonuses, ordering and the one-day cheer wait. The cheer wait is kept in
 * SharedPreferencesStorage, which the view model reads.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import kotlinx.coroutines.runBlocking
import o.ViewModelInitializer as RecruitEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recruit.Recruit
import java.time.OffsetDateTime

/**
 * The recruit view model (the component's case 21, built as the component builds it on the
 * UserManager and MemberRepository) lists a member's recruits as the stand-in answers them; its
 * points, reward and completed-recruit rules.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitViewModelTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Each call builds a new SharedPreferencesStorage on the same application, so every instance
     * is over the same stored preferences.
     */
    private fun viewModel(userManager: UserManager): RecruitViewModel {
        val application = RuntimeEnvironment.getApplication()
        return RecruitViewModel(userManager, backend.repository(userManager), EventTracker(),
            SharedPreferencesStorage(application), application as BaseApplication)
    }

    @Test
    fun progressListsTheRecruitsWhoSetTheMemberAsReferrer() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val referrer = backend.deviceLogin("device-referrer")
        // The recruit is logged in with the first name Ann, which is the name the in-progress list
        // should show.
        val recruit = backend.deviceLogin("device-recruit", Member(firstName = "Ann"))
        // The app's set-referrer and recruits calls send the services' default api key, which is a
        // hidden string: the test sends them through the app's own service with the stand-in's key.
        val webApi = ApiModule.provideLouderService(ApiModule.provideLouderApi(
            ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()), ApiModule.urls()))
        // setReferrer links the recruit to the referrer's id, sending the recruit's jwt or an
        // empty string when there is none. getRecruits then returns the referrer's list, and
        // body()!! fails on an empty reply.
        val reply = runBlocking {
            webApi.setReferrer(recruit.jwt ?: "", recruit.playerId.toString(), recruit.id.toString(),
                referrer.id, api_key = "key")
            webApi.getRecruits(referrer.playerId.toString(), apiKey = "key").body()!!
        }
        userManager.setMember(referrer)
        val viewModel = viewModel(userManager)
        // The reply is set directly, so the assertions read exactly what the backend returned.
        viewModel.recruitsLiveData.value = reply

        assertEquals(1, viewModel.countRecruits())
        val inProgress = viewModel.getInProgressRecruits()
        assertEquals(listOf("Ann"), inProgress.map { it.name })
        assertEquals(recruit.id.toString(), inProgress[0].id)
        // The one recruit is still in progress, so the completed list is empty.
        assertEquals(emptyList<Any>(), viewModel.getCompletedRecruitItems())
    }

    @Test
    fun pointsAndRewardsAddTheBonusOfEachTenthConversion() {
        val viewModel = viewModel(UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication())))
        val recruits = Recruit(conversions = 25, bonusSchedule = listOf(10, 20))
        // 25 conversions with a schedule of 10 and 20 give 145 points, which is 29 times 5, and
        // the reward is 29 times 45000. Nine conversions give 45, which is 5 each with no bonus,
        // and an empty Recruit gives 0.
        assertEquals(145, viewModel.calculatePoints(recruits))
        assertEquals(29 * 45000, viewModel.calculateRewardAmount(recruits))
        // fewer than ten conversions earn no bonus
        assertEquals(45, viewModel.calculatePoints(Recruit(conversions = 9, bonusSchedule = listOf(10))))
        assertEquals(0, viewModel.calculatePoints(Recruit()))
    }

    @Test
    fun completedRecruitsAreListedByDayWithTheTenthEarningTheScheduledBonus() {
        val viewModel = viewModel(UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication())))
        // eleven completed recruits, listed newest first, and one still in progress
        val entries = (11 downTo 1).map { day ->
            RecruitEntry(firstName = "R$day", id = "$day", recruitmentProgress = 100,
                recruitmentStatus = "completed",
                recruitmentCompletedAt = "2026-12-%02dT10:00:00Z".format(day))
        } + RecruitEntry(firstName = "P", id = "99", recruitmentProgress = 40, recruitmentStatus = "in_progress")
        // The entries arrive newest first, R11 down to R1, followed by one entry still in
        // progress.
        viewModel.recruitsLiveData.value = Recruit(recruits = entries, bonusSchedule = listOf(15))

        val items = viewModel.getCompletedRecruitItems()
        // Completed items come out oldest first, R1 to R11, and the in-progress entry is left out.
        assertEquals((1..11).map { "R$it" }, items.map { it.name })
        assertEquals(45000, items[8].reward)
        // R9 gets the plain 45000, while R10, the tenth, gets three times that under a scheduled
        // bonus of 15.
        assertEquals(3 * 45000, items[9].reward)
        assertEquals(listOf("P"), viewModel.getInProgressRecruits().map { it.name })
    }

    @Test
    fun aCheeredRecruitWaitsADayBeforeItsNextCheer() {
        val viewModel = viewModel(UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication())))
        viewModel.recruitsLiveData.value = Recruit(recruits = listOf(
            RecruitEntry(firstName = "P", id = "7", recruitmentProgress = 40, recruitmentStatus = "in_progress")))
        // A recruit that has not been cheered counts as recent.
        assertEquals(listOf(true), viewModel.getInProgressRecruits().map { it.recent })

        viewModel.storeRecruitId("7")
        // Storing the id records a cheer, so the same recruit stops being recent.
        assertEquals(listOf(false), viewModel.getInProgressRecruits().map { it.recent })
        // a cheer two days ago has waited out its day
        SharedPreferencesStorage(RuntimeEnvironment.getApplication())
            .setRecruitCompletionDate("7", OffsetDateTime.now().minusDays(2).toString())
        // The test relies on this separate storage writing where the view model reads. A cheer
        // recorded two days back has waited out its day, so the recruit is recent again.
        assertEquals(listOf(true), viewModel.getInProgressRecruits().map { it.recent })
    }
}
