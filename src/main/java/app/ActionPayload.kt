package app

import java.io.Serializable

/**
 * Reads the "action_params" key and stays null when it is absent.
 */
data class ActionPayload(@JsonName(value = "action_params") val action: ActionParams? = null) : Serializable
