/*
 * Builds a flexible type from the bounds only for the kotlin.jvm.PlatformType name, using the
 * marked variant when the proto carries the flexible-marker extension.
 */
package o

object PlatformTypeFactory : TypeFactory {
    override fun create(
        proto: MetadataProto.TypeProto,
        name: String,
        lowerBound: TypeBound,
        upperBound: TypeBound
    ): TypeResult =
        if (name == "kotlin.jvm.PlatformType") {
            if (proto.hasExtension(TypeExtensions.flexibleMarker)) {
                MarkedFlexibleType(lowerBound, upperBound)
            } else {
                FlexibleTypeFactory.create(lowerBound, upperBound)
            }
        } else {
            // Any other name yields an error type holding the name and both bounds as text.
            ErrorType.create(
                ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
                name,
                lowerBound.toString(),
                upperBound.toString()
            )
        }
}
