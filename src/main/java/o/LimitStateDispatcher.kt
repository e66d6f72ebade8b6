/*
 * Maps a current count and its maximum onto exactly one Callback method per dispatch call, chosen
 * by useNewBehaviourPreference, whether current reaches max, and showModal.
 */
package o

class LimitStateDispatcher {
    interface Callback {
        fun onAtLimitWithFlag()
        fun onAtLimit()
        fun onBelowLimitWithFlag()
        fun onBelowLimitWithoutFlag()
        fun onBelowLimit()
        fun onNotFlaggedBelowLimit()
    }

    fun dispatch(current: Int, max: Int, useNewBehaviourPreference: Boolean, showModal: Boolean, callback: Callback) {
        if (useNewBehaviourPreference) {
            // Reaching max counts as at the limit, so current 5 with max 5 takes this branch.
            if (current >= max) {
                if (showModal) {
                    callback.onAtLimitWithFlag()
                } else {
                    callback.onAtLimit()
                }
            } else {
                if (showModal) {
                    callback.onBelowLimitWithFlag()
                } else {
                    callback.onBelowLimitWithoutFlag()
                }
            }

        } else {
            // Here showModal is ignored and only the comparison picks the callback.
            if (current >= max) {
                callback.onBelowLimit()
            } else {
                callback.onNotFlaggedBelowLimit()
            }
        }
    }
}
