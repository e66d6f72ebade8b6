/*
 * Gson fills action from the JSON "action_params" key, else null.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionPayload(@SerializedName(value = "action_params") val action: ActionParams? = null) : Serializable
