/*
 * Asks the repository from StartupViewModel.getRepository to update attribution for a player and
 * member. ApiResult.Success logs an info line. Failure or any other result logs an error line. Any
 * Exception thrown by the lookup or the update is caught and logged through ScopeLogger with the
 * receiver scope.
 */
package o

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.memberAttributionCoroutine(
    sdk: StartupViewModel,
    playerId: String,
    memberId: String,
    body: AttributionBody
) =
    try {
        val provider = StartupViewModel.getRepository(sdk)
        when (provider.updateAttribution(
            playerId,
            memberId,
            body
        )) {
            is ApiResult.Success -> {
                ScopeLogger.logInfo(
                    this,
                    "Member Attribution Updated."
                )
            }

            is ApiResult.Failure -> {
                ScopeLogger.logError(
                    this,
                    "Member Attribution Failed."
                )
            }

            else -> ScopeLogger.logError(
                this,
                "Member Attribution Failed."
            )
        }
    } catch (e: Exception) {
        ScopeLogger.logException(this@memberAttributionCoroutine, e)
    }
