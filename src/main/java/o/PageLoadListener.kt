package o

/**
 * Told when a page of the message details has loaded: the page's data, the error code it came
 * with (one the screen handles, or one it does not) and whether loading finished.
 */
interface PageLoadListener {
    fun onPageFinished(data: String, supportedErrorCode: Int?, unSupportedErrorCode: Int?, pageFinished: Boolean)
}
