/*
 * Runs as a coroutine body over a range of offer positions. It sends each new click id to the
 * fragment and keeps the fragment's collection of reported ids so that no id is sent twice.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import kotlinx.coroutines.CoroutineScope
import o.AbandonNavItemCompanion
import o.WithLifecycleStateKt
import o.registerValidatorListener

// Reports each not yet reported click id of the offers from firstItem up to, but not including, lastItem.
internal class OfferClickIdReporter(
    private val firstItem: Int,
    private val lastItem: Int,
    private val offers: ArrayList<WithLifecycleStateKt>,
    private val fragment: OnboardingInstallChallengeV2Fragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The range is half-open, so firstItem 2 and lastItem 5 visit positions 2, 3 and 4. If
            // firstItem is greater than or equal to lastItem, nothing is visited.
            for (i in firstItem until lastItem) {
                // A null result for a position is skipped without reporting.
                val offer = AbandonNavItemCompanion.getOrNull(offers, i) as WithLifecycleStateKt?
                if (offer != null) {
                    val clickId = offer.clickId
                    // Offers with no click id, or whose id is already recorded, are passed over.
                    if (clickId != null && !OnboardingInstallChallengeV2Fragment.getReportedClickIds(fragment).contains(clickId)) {
                        // The id is recorded before it is reported, so a later pass over the same
                        // offer will not report it again.
                        OnboardingInstallChallengeV2Fragment.getReportedClickIds(fragment).add(clickId)
                        OnboardingInstallChallengeV2Fragment.reportClickId(fragment, i, clickId)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the loop at the failing offer, and the positions after it stay
            // unreported. The exception and the scope are handed to
            // registerValidatorListener.read.
            registerValidatorListener.read(scope, e)
        }
    }
}
