package shared

/**
 * The bio-scan screen's view model, which the tree lacks under this name: written from the screen's
 * callbacks (ui/signUpIn ErrorCallback, ResultCallback, ScanCallback) with only the listener types
 * they implement; the tree has no scan that would call them.
 */
class RedemptionViewModel {
    interface ErrorListener {
        fun onFailure()
        fun onCancel()
    }

    interface ResultListener {
        fun onResult(result: ScanResult)
        fun onFailure()
    }

    interface ScanListener {
        fun onRetry()
        fun onComplete(success: Boolean)
    }
}
