package app

import java.io.Serializable

/**
 * One size a reward item offers (RewardItem.sizes); its callers only count the sizes.
 */
class RewardSize : Serializable
