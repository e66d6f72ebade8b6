/*
 * Serializable value holding a completed item's name, earned points and completion time, each
 * nullable.
 */
package app

import java.io.Serializable

data class CompletedActivity(
    @JvmField val name: String?,
    @JvmField val earnedPoints: Int?,
    @JvmField val completedAt: String?
): Serializable {
    override fun toString(): String =
        "AudioAttributesCompat(name=$name, earnedPoints=$earnedPoints, completedAt=$completedAt)"
}
