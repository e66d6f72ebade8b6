package o

/**
 * An [AnnotationValue] that represents an enum constant.
 */
internal class EnumAnnotationValue(value: SymbolName?, private val enumValue: Enum<*>) :
  AnnotationValue(value), EnumValueArgument {
  /**
   * Uses the constant's declared name, not its toString().
   */
  override fun entryName(): SymbolName = SymbolName.of(enumValue.name)

  override fun enumClass(): ClassReference {
    val enumValueClass = enumValue.javaClass
    return ReflectClasses.classReference(if (enumValueClass.isEnum) {
      enumValueClass
    } else {
      // An enum constant might be an instance of a nested subclass.
      enumValueClass.enclosingClass
    })
  }
}
