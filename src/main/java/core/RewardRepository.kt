package core

import retrofit2.Response

/**
 * The repository call AppUsageTracker.claimSteps makes to claim a usage step (the player's token,
 * player and member ids): o.ApiRepository, through the actions call (POST api/v2/actions.json).
 */
interface RewardRepository {
    suspend fun claimStep(token: String?, playerId: String, memberId: String, request: ClaimRequest): Response<ClaimResponse>
}
