package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.utils.ApiResult
import rewards.RewardSettings

// The target view model's name that no file holds: the player's reward target fetch (no service
// interface in the tree has an endpoint for it, and no request names its path).

suspend fun MemberRepository.getPlayerTarget(playerId: Int): ApiResult<RewardSettings> =
    throw IllegalStateException("the player's reward target endpoint is held by no file")
