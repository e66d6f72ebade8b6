package app

/**
 * The cache of reflectively resolved helpers through which the app decodes its hidden strings
 * (IgniteManager.decode, IgniteViewModel ...). Declared with the members its callers use; it
 * decodes nothing: no helper class is resolved, so a job that needs a hidden string stops here.
 */
object ReflectionCache {
    val methods: MutableMap<Int, Any?> = HashMap()

    fun loadClass(first: Int, second: Int, key: Char): Any? =
        throw UnsupportedOperationException("hidden string helper $first/$second is not decoded")
}
