package app

// Key carrying a value type, identified by its name
 class TypedKey <out T>(private val value: String) {
    /**
     * Equality is not overridden, so keys compare by identity; toString gives the name.
     */
    override fun toString(): String {
        return value
    }
}
