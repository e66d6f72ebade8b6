/*
 * Represents a key and a value whose string form is set by each subclass's format: ConcatKeyValue
 * joins them directly and ColonKeyValue puts a colon between them.
 */
package o

sealed class KeyValue {
    abstract fun getKey(): String
    abstract fun getValue(): String

    abstract fun format(): String

    /**
     * Final, so every subclass prints through format; for example, ColonKeyValue("a", "b") prints
     * "a:b".
     */
    final override fun toString(): String {
        return format()
    }

    data class ConcatKeyValue(private val key: String, private val value: String) : KeyValue() {
        override fun getKey(): String {
            return key
        }

        override fun getValue(): String {
            return value
        }

        override fun format(): String {
            // There is no separator, so ("ab", "c") and ("a", "bc") both give "abc".
            return getKey() + getValue()
        }
    }

    data class ColonKeyValue(private val key: String, private val value: String) : KeyValue() {
        override fun getKey(): String {
            return key
        }

        override fun getValue(): String {
            return value
        }

        override fun format(): String {
            return getKey() + ":" + getValue()
        }
    }
}
