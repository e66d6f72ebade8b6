package o

/**
 * The position of a hidden-string decoder in the text it decodes: the text's length and the index of
 * the next character.
 */
class DecodeCursor {
    @JvmField
    var length: Int = 0

    @JvmField
    var index: Int = 0
}
