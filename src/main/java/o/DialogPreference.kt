package o

import java.io.Serializable

/**
 * The result of EngageService's POST api/v2/actions.json: "ok" with the points the action was
 * granted (what core.AppUsageTracker reads of a step claim).
 */
class DialogPreference(
    @JsonKey("status") val status: String? = null,
    @JsonKey("action_reward") val actionReward: app.PointsGrantedPayload? = null,
) : Serializable
