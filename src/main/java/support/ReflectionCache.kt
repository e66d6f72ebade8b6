package support

/**
 * The cache of reflectively resolved helpers through which PropertyChangedBroadcastReceiver
 * decodes its hidden strings. Declared with the members its caller uses; it decodes nothing: no
 * helper class is resolved, so the receiver stops here after its property work.
 */
object ReflectionCache {
    val methodCache: MutableMap<Int, Any?> = HashMap()

    fun classFor(first: Int, second: Int, key: Char): Any? =
        throw UnsupportedOperationException("hidden string helper $first/$second is not decoded")
}
