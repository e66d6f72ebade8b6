package com.brisania.lr_android.data

import app.ApiResponse
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import o.ApiService
import o.AppsFlyerLib
import o.DailyPointsByType
import o.MemberPii
import o.MoreAppsFragment
import o.PlatformInfo
import o.TimeInfo
import o.TimeZoneUtils
import o.ViewModelProvider
import o.logLocation
import o.onConversionDataSuccess

/**
 * The view models' way to the rewards backend: each call goes through the repository's service
 * calls (o/ViewModelProvider) or to one ApiService method, and comes back as an ApiResult
 * (Success with the body, or Failure with the error code and message).
 */
class MemberRepository(
    private val provider: ViewModelProvider,
    private val apiService: ApiService,
    private val userManager: UserManager
) {

    /**
     * The member's attributes, that is the member as the backend holds it now.
     */
    suspend fun fetchMember(memberId: Int): ApiResult<Member> =
        toResult(provider.loadStyle(userManager.getJwtToken(), playerId(), memberId.toString()))

    suspend fun getPiiAttributes(token: String, playerId: Int, memberId: Int): ApiResult<MemberPii> =
        toResult(provider.loadByMedia(token, playerId.toString(), memberId.toString()))

    /**
     * Today's points by type. The market id is not sent: the endpoint knows the member's market.
     */
    suspend fun getPointsByType(memberId: Int, playerId: Int, marketId: Int): ApiResult<DailyPointsByType> =
        toResult(
            apiService.getDailyPointsByType(
                userManager.getJwtToken(), playerId.toString(), memberId.toString(),
                onConversionDataSuccess.RemoteActionCompatParcelizer(), AppsFlyerLib.IconCompatParcelizer(),
                TimeZoneUtils.timeZoneId(), TimeInfo.deviceTime(), logLocation.read(), "android",
                PlatformInfo.platformVersion(), "rewarded-play", "rewarded-play", "12.11.1", MoreAppsFragment.apiKey()
            )
        )

    private fun playerId(): String = userManager.getPlayerId()?.toString() ?: ""

    private fun <T> toResult(result: o.ApiResult<T>): ApiResult<T> =
        if (result is o.ApiResult.Error) ApiResult.Failure(result.errorCode, result.message)
        else ApiResult.Success(result.data)

    private fun <T> toResult(envelope: ApiResponse<T>): ApiResult<T> =
        if (envelope.error == 0) ApiResult.Success(envelope.data)
        else ApiResult.Failure(envelope.error, null)
}
