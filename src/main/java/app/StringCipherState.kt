package app

/**
 * The position state of the hidden-string decoders of app.SurveyApi, app.TrackApi and app.IgniteManager. Declared with
 * the members its callers use; it decodes nothing, so a call that needs one of the hidden strings
 * stops here.
 */
class StringCipherState {
    @JvmField var index: Int = 0
    @JvmField var keyIndex: Int = 0

    companion object {
        @JvmStatic
        fun prepare(seed: Long, chars: CharArray, key: Int): CharArray =
            throw UnsupportedOperationException("hidden string not decoded")
    }
}
