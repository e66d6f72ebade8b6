package app

import java.io.Serializable

data class PointsGrantedPayload(
    @field:JsonName(value = "points_granted") @JvmField val pointsGranted: Int,
) : Serializable {
    /**
     * Returns a fixed label with the field instead of the generated data-class text.
     */
    override fun toString(): String =
        "FragmentNavigatorfragmentViewObserver1ExternalSyntheticLambda0(pointsGranted=$pointsGranted)"
}
