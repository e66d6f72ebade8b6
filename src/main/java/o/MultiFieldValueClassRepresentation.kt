/*
 * Holds a value class's property names and types in order, with a map for name lookups.
 */
package o

class MultiFieldValueClassRepresentation<Type : TypeMarker>(
    override val underlyingPropertyNamesToTypes: List<Pair<PropertyName, Type>>
) : ZendeskException<Type>() {
    private val IconCompatParcelizer = underlyingPropertyNamesToTypes.toMap()

    init {
        // toMap keeps one entry per name, so [(a, T1), (a, T2)] gives size 1 against 2 and throws.
        require(IconCompatParcelizer.size == underlyingPropertyNamesToTypes.size) { "Some properties have the same names" }
    }

    override fun read(value: PropertyName): Boolean = value in IconCompatParcelizer

    override fun toString(): String =
        "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=$underlyingPropertyNamesToTypes)"
}
