package o

/**
 * The block state of o.InfluenceService's hidden-string decoder. Declared with the members its caller
 * uses; it decodes nothing, so a call that needs one of the hidden strings stops here.
 */
class SecurityHashCompanion {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var state: Int = 0

    companion object {
        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = throw UnsupportedOperationException("hidden string not decoded")

        @JvmStatic
        fun mix(value: Int): Int = throw UnsupportedOperationException("hidden string not decoded")
    }
}
