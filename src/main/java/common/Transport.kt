package common

/**
 * The journey picker's hidden-string member lookup: the members it resolves reflectively, cached
 * under their keys. Declared with the signatures its caller uses; it decodes nothing, so no member
 * is ever resolved and a selection that runs through it stops here.
 */
object Transport {
    private val memberCache: MutableMap<Int, Any?> = HashMap()

    fun cachedMember(key: Int): Any? = memberCache[key]

    fun loadMember(
        first: Int,
        second: Int,
        third: Char,
        key: Int,
        flag: Boolean,
        name: String,
        parameterTypes: Array<Class<*>>
    ): Any? = throw UnsupportedOperationException("hidden member $key is not decoded")
}
