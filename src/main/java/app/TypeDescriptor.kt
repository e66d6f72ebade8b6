/*
 * Describes a type as a primitive, an array of another descriptor, or a named object type, so
 * arrays can nest to any depth. Shared primitive instances live in the companion, and
 * TypeFormatter produces the text form.
 */
package app

sealed class TypeDescriptor {

    class Primitive(val type: PrimitiveKind?) :
        TypeDescriptor()
    class ArrayType(val elementType: TypeDescriptor) : TypeDescriptor()
    class ObjectType(val name: String) : TypeDescriptor()

    companion object {
        /**
         * Primitive does not override equals, so a separately built Primitive never equals these
         * shared instances.
         */
        val booleanType = Primitive(PrimitiveKind.BOOLEAN)
        val charType = Primitive(PrimitiveKind.CHAR)
        val byteType = Primitive(PrimitiveKind.BYTE)
        val shortType = Primitive(PrimitiveKind.SHORT)
        val intType = Primitive(PrimitiveKind.INT)
        val floatType = Primitive(PrimitiveKind.FLOAT)
        val longType = Primitive(PrimitiveKind.LONG)
        val doubleType = Primitive(PrimitiveKind.DOUBLE)
    }

    override fun toString(): String {
        return TypeFormatter.describe(this)
    }

}
