package com.minolin.tapsdk.callback

import com.minolin.tapsdk.models.TRReward

/**
 * Receives every reward the page reports at once; the list may be empty.
 */
fun interface TRRewardCallback {
    fun onMinoLinDidReceiveRewards(rewards: List<TRReward>)
}
