/*
 * Each userManager() call builds a new UserManager over a new SharedPreferencesStorage on the same
 * application, so a fresh instance acts as a restart that reads what another one wrote.
 * Robolectric starts each test with empty preferences.
 */
package com.brisania.lr_android.di

import account.FeatureFlag
import com.brisania.lr_android.data.model.member.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The signed-in member as every view model reads it: kept across a restart, and forgotten on sign-out. */
@RunWith(RobolectricTestRunner::class)
class UserManagerTest {
    private fun userManager() = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))

    @Test
    fun aStoredMemberIsSignedInAfterARestartUntilTheSessionIsCleared() {
        assertFalse(userManager().isLoggedIn())
        userManager().storeMember(
            Member(memberId = 7, playerId = 9, jwt = "token", featureFlags = arrayListOf(FeatureFlag("skip_onboarding_prize", "true")))
        )

        // This instance never saw storeMember, so everything it reports was read back from
        // storage.
        val restarted = userManager()
        assertTrue(restarted.isLoggedIn())
        assertEquals(7, restarted.getMemberId())
        assertEquals(9, restarted.playerId)
        assertEquals("token", restarted.getJwtToken())
        assertTrue(restarted.isFeatureFlagEnabled("skip_onboarding_prize"))
        // A flag the member lacks reads as an empty string, not null.
        assertEquals("", restarted.getFeatureFlagValue("home_feed"))

        // Clearing through one instance is enough; later instances read no member at all.
        restarted.clearUserSession()
        assertFalse(userManager().isLoggedIn())
        assertNull(userManager().getCurrentUser())
    }

    @Test
    fun aTokenSetAfterTheMemberWasStoredIsTheOneReadAfterARestart() {
        userManager().storeMember(Member(memberId = 7, jwt = "token"))
        // setJwt on a separate instance replaces the token stored with the member.
        userManager().setJwt("renewed")
        assertEquals("renewed", userManager().getJwtToken())

        // After clearToken the token reads as an empty string.
        userManager().clearToken()
        assertEquals("", userManager().getJwtToken())
    }

    @Test
    fun aMemberWithoutATokenIsNotSignedIn() {
        val userManager = userManager()
        userManager.storeMember(Member(memberId = 7))
        // Signing in needs a token as well as a stored member, but currentUser still returns the
        // member.
        assertFalse(userManager.isLoggedIn())
        assertEquals(7, userManager.currentUser()?.memberId)
    }
}
