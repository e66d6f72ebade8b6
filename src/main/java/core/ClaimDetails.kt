package core

/**
 * The step AppUsageTracker.claimSteps claims: its offer, type "step", the installed app's id, the
 * daily points and the usage found.
 */
data class ClaimDetails(
    @JsonKey("offer_id") val offerId: String?,
    @JsonKey("type") val type: String,
    @JsonKey("id") val id: String?,
    @JsonKey("points") val points: Int,
    @JsonKey("usage") val usage: Long,
)

/** The body of a step claim. */
data class ClaimRequest(@JsonKey("action") val details: ClaimDetails)

/** The answer to a step claim: "ok" with the points granted. */
data class ClaimResponse(
    @JsonKey("status") val status: String? = null,
    @JsonKey("action_reward") val actionReward: app.PointsGrantedPayload? = null,
)
