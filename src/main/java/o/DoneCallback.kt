package o

/**
 * A do-nothing-more "done" callback, as its one implementer (ui/dialogs/NoOpCallback) overrides it.
 * (o/Callback.java is a Play services copy under the same name, out of the build.)
 */
interface Callback {
    fun onDone()
}
