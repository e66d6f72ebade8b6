package com.brisania.lr_android.helpers

import account.EarnPointsConfig
import app.Prize
import com.brisania.lr_android.data.model.member.Member
import o.BonusAward
import o.RedemptionRequest

/**
 * Builds the redemption the app sends to redeem a prize: the prize and the variant chosen, the
 * donation option, the bonuses that apply, and who redeems it (the member's stored personal
 * details where it has them, else the member).
 */
object RedemptionFactory {
    fun createGiftRedemption(
        prize: Prize,
        variant: EarnPointsConfig,
        donationOption: Int,
        bonuses: List<BonusAward>,
        appConfig: Member?,
        member: Member
    ): RedemptionRequest = RedemptionRequest().apply {
        prizeId = prize.id
        prizeType = prize.prizeType
        prizeVariant = variant
        points = prize.points
        this.donationOption = donationOption
        bonusIds = bonuses.mapNotNull { it.id }
        firstName = appConfig?.firstName ?: member.firstName
        lastName = appConfig?.lastName ?: member.lastName
        email = appConfig?.email ?: member.email
    }
}
