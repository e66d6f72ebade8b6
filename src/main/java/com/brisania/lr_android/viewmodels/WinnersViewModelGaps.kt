package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.utils.ApiResult
import models.Winner

/**
 * The recent winners of a placement: no repository or API file holds this read (the services'
 * only winners read is the App Battle's, /api/v1/battle/entries/winners.json through
 * getAppBattleWinnersEntries, which takes no placement and gives battle entries), so it is declared
 * with the view model's call and stops here.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
suspend fun MemberRepository.fetchWinners(placement: String): ApiResult<ArrayList<Winner>> =
    throw IllegalStateException("the recent winners' read (a placement to its winners) is held by no file")
