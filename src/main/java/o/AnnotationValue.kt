/*
 * Builds the AnnotationValue subclass that matches a runtime argument object. Checks run in order
 * and the first match wins; any object matching none becomes a PrimitiveValue.
 */
package o

import java.lang.annotation.Annotation

/** An annotation argument value. */
internal sealed class AnnotationValue(
  private val value: SymbolName?
) : AnnotationArgument {
  override fun getValue(): SymbolName? = value

  companion object {
    fun create(o: Any, value: SymbolName?): AnnotationValue {
      val clazz = o.javaClass
      return when {
        ReflectClasses.isEnumType(clazz) -> EnumAnnotationValue(value, o as Enum<*>)
        o is Annotation -> AnnotationInstanceValue(value, o)
        o is Array<*> -> ArrayValue(value, o)
        o is Class<*> -> ClassValue(value, o)
        else -> PrimitiveValue(value, o)
      }
    }
  }
}
