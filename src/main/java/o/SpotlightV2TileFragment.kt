package o

class SpotlightV2TileFragment {
    /**
     * Logs state transitions and connection errors; null code, message or exception print as
     * "null".
     */
    class StateLogger : StateChangeCallback {
        override fun onStateChanged(callback: RewardStateChange) {
            ValidatorLogger.debug(
                this,
                "State changed from ${callback.previousState} to ${callback.currentState}"
            )
        }

        override fun onError(message: String?, code: String?, e: Exception?) {
            ValidatorLogger.error(
                this,
                "There was a problem connecting! code ($code), message ($message), exception($e)"
            )
        }
    }

}
