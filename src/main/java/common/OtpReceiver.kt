package common

/**
 * The SMS retriever's receiver of code verify's autofill, which no file holds: written from its
 * listener (ui/rooms/tiles/OtpAutofillListener) with only what that overrides. Nothing in the tree
 * registers it.
 */
class OtpReceiver {
    interface Listener {
        fun onOtpReceived(message: String?)
        fun onTimeout()
    }
}
