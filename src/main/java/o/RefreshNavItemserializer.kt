/*
 * Provides a map lookup that fails on absent keys: LayerCompanion maps supply their own default,
 * others throw NoSuchElementException.
 */
package o

open class RefreshNavItemserializer {
    companion object {
        @JvmStatic
        fun <K, V> Map<K, V>.getOrFail(key: K): V = when (this) {
            is LayerCompanion -> this.getOrDefaultValue(key)
            else -> {
                val value = get(key)
                // A key mapped to null still counts as present, so null is returned rather than
                // thrown.
                if (value == null && !containsKey(key)) {
                    throw NoSuchElementException("Key $key is missing in the map.")
                }
                @Suppress("UNCHECKED_CAST")
                value as V
            }
        }
    }

}
