package core

import java.io.Serializable

/** A message pushed to the player: its name and, for a bonus message, the bonus id. */
data class PushMessage(
    val name: String? = null,
    val bonusId: String? = null,
) : Serializable
