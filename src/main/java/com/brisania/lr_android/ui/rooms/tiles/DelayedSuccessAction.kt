/*
 * Coroutine body that waits two seconds, then passes the fragment, context and success callback to
 * the fragment's static invokeSuccessAction.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import o.PhoneVerificationViewModel

internal class DelayedSuccessAction(
    private val fragment: PhoneVerificationTileFragment,
    private val context: Context,
    private val onSuccessAction: (Context, String, PhoneVerificationViewModel.VerificationCallback) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This delay is cancellable, so cancelling the launching scope during the pause skips the
        // success action.
        delay(2000L)
        PhoneVerificationTileFragment.invokeSuccessAction(fragment, context, onSuccessAction)
    }
}
