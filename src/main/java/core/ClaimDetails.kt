package core

import com.google.gson.annotations.SerializedName

/**
 * The step AppUsageTracker.claimSteps claims: its offer, type "step", the installed app's id, the
 * daily points and the usage found.
 */
data class ClaimDetails(
    @SerializedName("offer_id") val offerId: String?,
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String?,
    @SerializedName("points") val points: Int,
    @SerializedName("usage") val usage: Long,
)

/** The body of a step claim: the actions call's body (o.EngageService's POST api/v2/actions.json). */
typealias ClaimRequest = o.AudioAttributesImplBase

/** The answer to a step claim, the actions call's result: "ok" with the points granted. */
typealias ClaimResponse = o.DialogPreference
