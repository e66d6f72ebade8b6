package support

/**
 * The cursor of PropertyChangedBroadcastReceiver's and app.EventLogger's hidden-string decoders. Declared with the
 * members its caller uses; it decodes nothing (see ReflectionCache).
 */
class DecodeState {
    var index: Int = 0
    var value: Char = '\u0000'
}
