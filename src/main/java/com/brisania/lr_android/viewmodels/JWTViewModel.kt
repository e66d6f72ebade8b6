/*
 * Turns the stored auth state and token held by UserManager into localized display strings, and
 * lets callers reset that state. Each getter reads UserManager on every call, so the text reflects
 * the latest stored values rather than a cached copy.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R

class JWTViewModel(private val userManager: UserManager) : ViewModel() {

    // MARK: - Auth data
    private val isAuthorized: Boolean
        get() = userManager.isAuthorized()

    /**
     * True only when the stored token type equals exactly "verified".
     */
    val isVerified: Boolean
        get() = userManager.getTokenType() == "verified"

    // MARK: - JWT properties
    fun getAuthorizedText(context: Context): String {
        return context.getString(
            R.string.authorized_formatted,
            isAuthorized.toString()
        )
    }

    fun getTokenText(context: Context): String {
        val token = userManager.getToken()
        // Only the first 300 characters of the token are shown
        return context.getString(
            R.string.token_formatted,
            if (token.isEmpty()) {
                context.getString(R.string.none)
            } else {
                token.take(300)
            }
        )
    }

    fun getTokenTypeText(context: Context): String {
        // Order matters here. An empty token shows none even if the authorized flag is still set.
        // Otherwise the authorized flag, not isVerified, chooses between confirmed and basic.
        val tokenType = when {
            userManager.getToken().isEmpty() -> context.getString(R.string.none)
            isAuthorized -> context.getString(R.string.confirmed)
            else -> context.getString(R.string.basic)
        }
        return context.getString(
            R.string.token_type_formatted,
            tokenType
        )
    }

    /**
     * Removes the stored token and sets the authorized flag to false.
     */
    fun clear() {
        userManager.clearToken()
        userManager.setAuthorized(false)
    }
}
