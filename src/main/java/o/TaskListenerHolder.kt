package o

/**
 * The app's task whose end the offer details modal listens to (ui/dialogs/DismissTaskListener), as
 * its listeners use it: success or failure. (o/Task.java is a ZXing copy under the same name, out of
 * the build.)
 */
object Task {
    interface Listener {
        fun onSuccess()

        fun onFailure()
    }
}
