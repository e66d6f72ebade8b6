package o

/**
 * The realtime client's hidden-string decoder state, as the decoder reads and writes it: the
 * position, the character at it and the rotation. Declared from its caller; nothing is decoded.
 */
class CipherState {
    @JvmField var index: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var shift: Int = 0
}
