package o

/**
 * Holds a flag that [enable] switches on.
 */
object InitTracker {
    private var enabled: Boolean = false
    private val className: String? = InitTracker::class.java.canonicalName

    @JvmStatic
    fun enable() {
        // The flag is never reset in this object, so it stays true.
        enabled = true
    }
}
