/*
 * Checks BonusViewModel.buildDisplayBonuses on two apps: one in an ongoing_usage campaign with
 * usage unlocked, and one with a postback and a goal bonus. The view model gets a repository from
 * StandInBackend, and the call also takes an AppUsageTracker built on repositoryForTests(). It
 * returns a fixed list of slots that may hold null.
 */
package com.brisania.lr_android.viewmodels

import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import models.TodayActions
import o.App
import o.AppInfo
import o.AppUsageTracker
import o.BonusAward
import o.Offer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bonuses shown for the player's apps, with the usage view model (o.AppUsageTracker) the
 * component gives the bonuses.
 */
@RunWith(RobolectricTestRunner::class)
class BonusViewModelTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun anOngoingUsageAppGetsTheUsageBonusAndAnotherAppsGoalTakesTheSecondSlot() {
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val userManager = UserManager(storage)
        val viewModel = BonusViewModel(userManager, backend.repository(userManager))
        // campaignType ongoing_usage together with ongoingUsageUnlocked is the case expected to
        // turn app 11 into an app_usage bonus.
        val usageApp = App(id = "11", campaignType = "ongoing_usage", ongoingUsageUnlocked = true, title = "Game One",
            offer = Offer(appDetails = AppInfo(packageName = "com.game.one")))
        // installedAppId 12 matches goalApp's id, which ties the goal to that app.
        val goal = BonusAward(name = "Reach level 5", bonusType = "goal", installedAppId = 12, dailyCap = 1)
        val goalApp = App(id = "12", hasPostback = true, appBonuses = arrayListOf(goal))

        val shown = viewModel.buildDisplayBonuses(listOf(usageApp, goalApp), TodayActions(emptyList(), emptyList()), null,
            AppUsageTracker(repositoryForTests(), userManager, storage))

        // There are three slots: the usage bonus first, the goal second and the third empty. The
        // second assertion checks that apps 11 and 12 fill the first two slots.
        assertEquals(listOf("app_usage", "goal", null), shown.map { it?.bonusType })
        assertEquals(listOf(11, 12), shown.take(2).map { it?.installedAppId })
    }
}
