package support

/**
 * The cursor of PropertyChangedBroadcastReceiver's hidden-string decoder. Declared with the
 * members its caller uses; it decodes nothing (see ReflectionCache).
 */
class DecodeState {
    var index: Int = 0
    var value: Char = '\u0000'
}
