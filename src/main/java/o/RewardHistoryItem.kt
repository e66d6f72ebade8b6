package o

import java.io.Serializable

/**
 * One entry of WebViewFragment.getRewardHistory.
 * Its fields are not known from the code yet, so it declares none.
 */
class RewardHistoryItem : Serializable
