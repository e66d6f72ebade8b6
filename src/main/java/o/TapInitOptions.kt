package o

/**
 * The position state of o.AudioAttributesImplBaseParcelizer's hidden-string decoder. Declared with
 * the members its caller uses; it decodes nothing, so building the default api key stops here.
 */
class TapInitOptions {
    @JvmField var RemoteActionCompatParcelizer: Int = 0
    @JvmField var IconCompatParcelizer: Int = 0

    companion object {
        @JvmStatic
        fun IconCompatParcelizer(seed: Long, chars: CharArray, key: Int): CharArray =
            throw UnsupportedOperationException("hidden string not decoded")
    }
}
