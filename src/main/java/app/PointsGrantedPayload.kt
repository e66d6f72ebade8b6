/*
 * Holds the integer that Gson reads from the JSON key points_granted; Java-serializable, with a
 * fixed toString prefix.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointsGrantedPayload(
    @field:SerializedName(value = "points_granted") @JvmField val pointsGranted: Int,
) : Serializable {
    override fun toString(): String =
        "FragmentNavigatorfragmentViewObserver1ExternalSyntheticLambda0(pointsGranted=$pointsGranted)"
}
