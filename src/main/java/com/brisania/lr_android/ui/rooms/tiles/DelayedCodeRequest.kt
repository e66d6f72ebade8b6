/*
 * Suspending block that waits two seconds, then has the fragment request a verification code using
 * the given action.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import common.MergeAccountsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCodeRequest(
    private val fragment: CodeVerifyFragment,
    private val context: Context,
    private val onSuccessAction: (Context, String, MergeAccountsViewModel.CodeRequestCallback) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking the thread, and cancelling the scope's job during the
        // wait skips the request.
        delay(2000L)
        CodeVerifyFragment.requestVerificationCode(fragment, context, onSuccessAction)
    }
}
