/*
 * Defines payout kinds, each with an integer code and a JSON name; fromInt turns a raw code back
 * into its kind.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PayoutTypes(val value: Int) {
    @SerialName("profile_reward")
    PROFILE_REWARD(0),

    @SerialName("partial_payout")
    PARTIAL_PAYOUT(1),

    @SerialName("full_payout")
    FULL_PAYOUT(3),

    @SerialName("quick_questions_payout")
    QUICK_QUESTIONS_PAYOUT(9);

    companion object {
        fun fromInt(value: Int): PayoutTypes? {
            // The codes are sparse (0, 1, 3, 9), so a code such as 2 returns null.
            return values().firstOrNull { it.value == value }
        }
    }
}
