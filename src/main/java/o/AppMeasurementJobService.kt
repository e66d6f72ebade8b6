package o

/**
 * The SMS code listener type of the phone verification tile's OtpEventLogger, which no file holds
 * under this name (the other AppMeasurementJobService in the tree is a Play services class name in
 * o/CctBackendFactory): written from that listener's overrides, the code received and the timeout.
 */
class AppMeasurementJobService {
    interface read {
        fun IconCompatParcelizer(message: String?)
        fun read()
    }
}
