/*
 * Wraps a Java Class as a ClassProvider whose equality and hash depend only on the class, ignoring
 * name. Two references with different names but the same class are therefore equal.
 */
package common

public class SimpleClassReference(
    private val jClass: Class<*>,
    private val name: String
) : ClassProvider {
    override fun getClassType(): Class<*> =
        jClass

    override fun equals(other: Any?): Boolean =
        other is SimpleClassReference && getClassType() == other.getClassType()

    override fun hashCode(): Int =
        getClassType().hashCode()

    override fun toString(): String =
        getClassType().toString() + " (Kotlin reflection is not available)"
}
