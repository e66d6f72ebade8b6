package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of EngageService's POST api/v2/actions.json: the action claimed (core.AppUsageTracker
 * claims a usage step with it; the other callers send none).
 */
class AudioAttributesImplBase(@SerializedName("action") val details: core.ClaimDetails? = null) : Serializable
