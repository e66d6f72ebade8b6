package o

/**
 * The app's hidden-string helper: the caches of reflectively found members and the lookup of the
 * classes that hold the string decoders. Declared with the signatures its callers use; it decodes
 * nothing, so a call that needs one of the hidden strings stops here.
 */
object ActiveAnnouncementTileFragment {
    @JvmField val methodCache: MutableMap<Any, Any> = HashMap()
    @JvmField val reflectionCache: MutableMap<Any, Any> = HashMap()
    @JvmField val constructorCache: MutableMap<Any, Any> = HashMap()
    @JvmField val createFullyDrawnExecutor: MutableMap<Any, Any> = HashMap()
    @JvmField val methods: MutableMap<Any, Any> = HashMap()

    @JvmStatic
    fun loadClass(first: Int, second: Int, third: Char): Any = notDecoded()

    @JvmStatic
    fun resolveClass(first: Int, second: Int, third: Char): Any = notDecoded()

    @JvmStatic
    fun resolve(first: Int, second: Int, third: Char): Any = notDecoded()

    @JvmStatic
    fun IconCompatParcelizer(first: Int, second: Int, third: Char): Any = notDecoded()

    private fun notDecoded(): Nothing = throw UnsupportedOperationException("hidden string not decoded")
}
