package app

/**
 * The cursor of IgniteManager's hidden-string decoder. Declared with the members its caller uses;
 * it decodes nothing (see o.ActiveAnnouncementTileFragment).
 */
class DecoderState {
    var position: Int = 0
    var offset: Int = 0

    companion object {
        fun prepare(key: Long, data: CharArray, length: Int): CharArray =
            throw UnsupportedOperationException("hidden string is not decoded")
    }
}
