/*
 * Checks the text JWTViewModel builds from UserManager's token and authorized flag. Each step
 * changes UserManager directly and reads the view model's strings back, so the two share state
 * with no looper or backend involved. Before a token is stored, both the token and the type read
 * None.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The JWT developer tool shows the stored token, its type and authorization, and disconnect clears them. */
@RunWith(RobolectricTestRunner::class)
class JWTViewModelTest {
    @Test
    fun tokenTypeFollowsTheAuthorizedFlag_longTokensAreCut_disconnectClearsBoth() {
        val context = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(context))
        val viewModel = JWTViewModel(userManager)

        assertEquals("Token: None", viewModel.getTokenText(context))
        assertEquals("Token type: None", viewModel.getTokenTypeText(context))

        // A 350-character token is shown cut to its first 300 characters. While unauthorized, it
        // reads as Basic.
        userManager.setJwt("a".repeat(350))
        assertEquals("Token: " + "a".repeat(300), viewModel.getTokenText(context))
        assertEquals("Token type: Basic", viewModel.getTokenTypeText(context))

        // With the same token, setting the flag alone changes the type to Confirmed.
        userManager.setAuthorized(true)
        assertEquals("Authorized: true", viewModel.getAuthorizedText(context))
        assertEquals("Token type: Confirmed", viewModel.getTokenTypeText(context))

        // After clear, the token reads None again and the flag reads false.
        viewModel.clear()
        assertEquals("Token: None", viewModel.getTokenText(context))
        assertEquals("Authorized: false", viewModel.getAuthorizedText(context))
    }
}
