package common

/**
 * What a screen does when its impression tracker (a ViewabilityTracker) is first seen and when
 * the tracker is released.
 */
interface AwfImpressionTracker {
    fun onImpressionViewed()

    fun onImpressionReleased()
}
