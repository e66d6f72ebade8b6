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

/** The body of a step claim: the actions call's body (o.EngageService's POST api/v2/actions.json). */
typealias ClaimRequest = o.AudioAttributesImplBase

/** The answer to a step claim, the actions call's result: "ok" with the points granted. */
typealias ClaimResponse = o.DialogPreference
