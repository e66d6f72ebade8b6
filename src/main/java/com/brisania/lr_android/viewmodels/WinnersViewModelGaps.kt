package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.utils.ApiResult
import models.Winner

/**
 * The recent winners of a placement: the services' winners read, /api/v1/battle/entries/winners.json
 * through getAppBattleWinnersEntries (the best entry of each battle), which takes no placement.
 */
suspend fun MemberRepository.fetchWinners(@Suppress("UNUSED_PARAMETER") placement: String): ApiResult<ArrayList<Winner>> =
    ApiResult.Success(getAppBattleWinnersEntries().data?.let { ArrayList(it) })
