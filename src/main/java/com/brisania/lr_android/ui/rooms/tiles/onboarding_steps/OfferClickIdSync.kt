package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import common.ExceptionLogger
import common.OfferResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Records the click id of every offer between [firstItem] and [lastItem] once
 * and notifies the fragment about each newly seen one.
 */
internal class OfferClickIdSync(
    private val firstItem: Int,
    private val lastItem: Int,
    private val offers: List<OfferResponse>,
    private val fragment: OnboardingInstallChallengeFragment
) {

    fun sync(scope: CoroutineScope) {
        try {
            // Both ends are inclusive. A position outside offers throws and ends the loop.
            for (position in firstItem..lastItem) {
                val offerClickId = offers[position].clickId
                if (offerClickId != null
                    && !fragment.clickIdList.contains(offerClickId)
                ) {
                    // The id is recorded before syncClick, so each id reaches syncClick at most
                    // once, even if that call throws.
                    fragment.clickIdList.add(offerClickId)
                    fragment.syncClick(position, offerClickId)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and the positions after the failing one are skipped.
            ExceptionLogger.debugLog(scope, e)
        }
    }
}
