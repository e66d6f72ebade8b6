package core

import java.io.Serializable

/**
 * Stays null when the key is absent, so unset differs from false.
 */
data class SpotlightSettings(
    @JsonKey(value = "android-spotlight")
    val spotlightAvailability: Boolean? = null,
) : Serializable
