package app

import common.AppLogger
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import o.AudioAttributesImplApi21Parcelizer
import o.ApiRepository

/**
 * The result shape TourRegistrationViewModel reads from its repository calls: a Response (an
 * answered call, with or without a body) carries the backend's error code and data; a failed call
 * only a code.
 */
sealed class ApiResult(val code: Int) {
    class Response(code: Int, val data: Any?) : ApiResult(code)
    class Failure(code: Int) : ApiResult(code)
}

/**
 * The tour status (reward_rush/v1/status) as the view model reads it: every result is an answered
 * call (the backend's nonzero error code comes as an Error; a failed call throws).
 */
suspend fun ApiRepository.getTourAvailability(token: String, playerId: String, correlationId: String): ApiResult =
    fetchReward(token, playerId, correlationId).let { ApiResult.Response(it.errorCode, it.data?.data) }

/** The registration (reward_rush/v1/register) as the view model reads it. */
suspend fun ApiRepository.getRegistrationStatus(token: String, playerId: String, correlationId: String): ApiResult =
    when (val result = fetchRewardRush(token, playerId, correlationId)) {
        is o.RemoteResult.Success -> ApiResult.Response(result.data.error, result.data.data?.toStatus())
        is o.RemoteResult.Empty -> ApiResult.Response(0, null)
        // the failed call's message is logged by the repository; it carries no backend code
        is o.RemoteResult.Error -> ApiResult.Failure(-1)
    }

private fun AudioAttributesImplApi21Parcelizer.toStatus() =
    RrStatusInfo(rrStatus, rrRegisteredAt, rrTourStart, rrTourEnd, rrRetryAfter)

/** Logs the error codes and failures of the view models' calls. */
object ErrorHandler {
    fun handleCode(source: Any, code: Int) = AppLogger.logError(source, "error code $code")

    fun handleException(source: Any, exception: Throwable) = AppLogger.logError(source, exception)

    fun showMessage(source: Any, message: String) = AppLogger.logError(source, message)
}

/** The local clock the tour range is checked against. */
object TimeProvider {
    fun now(): LocalDateTime = LocalDateTime.now()
}

/** The tour's start and end as the backend sends them (ISO local date and time). */
fun DateFormats.dateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

/** The player's region that the eligibility check takes. */
data class RegionInfo(val countryCode: String)
