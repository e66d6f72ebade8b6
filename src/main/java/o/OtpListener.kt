package o

/**
 * The SMS code listener type of the phone verification tile's OtpEventLogger, which no file holds:
 * written from that listener's overrides, the code received and the timeout.
 */
class OtpListener {
    interface read {
        fun onOTPReceived(message: String?)
        fun read()
    }
}
