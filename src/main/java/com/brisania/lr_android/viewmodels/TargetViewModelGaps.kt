package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.utils.ApiResult
import rewards.RewardSettings

// The target view model's name that the repository does not hold: the player's reward target.

/** The player's reward target: the prize variant of the player's member as the backend holds it now. */
suspend fun MemberRepository.getPlayerTarget(playerId: Int): ApiResult<RewardSettings> =
    getUserAttributes(null, playerId).run { map { it.prizeVariant } }
