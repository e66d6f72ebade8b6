package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of EngageService's POST api/v2/actions.json: "ok" with the points the action was
 * granted (what core.AppUsageTracker reads of a step claim).
 */
class DialogPreference(
    @SerializedName("status") val status: String? = null,
    @SerializedName("action_reward") val actionReward: app.PointsGrantedPayload? = null,
) : Serializable
