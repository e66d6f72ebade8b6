package core

import o.App

/**
 * What AppUsageTracker tells its caller while it builds and claims usage steps.
 */
interface StepListener {
    fun onUsageChanged(step: App)

    fun onCompleted(step: App)

    fun onReset(step: App)

    fun onSynced()

    fun onRewarded()
}
