package o

import o.access1100
import java.io.Serializable

/**
 * Both fields are mutable, so changing one alters equals and hashCode for an instance already held
 * in a hash set.
 */
data class NamedValue(
    @access1100(value = "name")
    var name: String? = null,
    @access1100(value = "value")
    var value: String? = null
) : Serializable {
    override fun toString(): String {
        return "Rstyleable(name=$name, value=$value)"
    }
}
