/*
 * Checks whether a KType equals the type that createType builds from a class, its type arguments
 * and annotations, with nullability then forced to the given flag. Null lists become empty lists.
 * For example, Int::class.java with nullable true matches only Int?.
 */
package ignite.aidl

import kotlin.reflect.KType

import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlin.reflect.full.withNullability

object NullableTypeMatcher {
   fun matchesNullableType(
      clazz: Class<*>,
      typeParams: List<*>?,
      useGeneric: Boolean,
      thisObjects: List<*>?,
      startMatcherId: Int,
      afterCaptureRethrowConverted: Any?,
      nullable: Boolean,
      genericType: KType?
   ): Boolean {
      // Because withNullability overrides the result, useGeneric, which is passed as createType's
      // nullable argument, has no effect here.
      @Suppress("UNCHECKED_CAST")
      return genericType == clazz.kotlin.createType(
         (typeParams ?: emptyList<KTypeProjection>()) as List<KTypeProjection>,
         useGeneric,
         (thisObjects ?: emptyList<Annotation>()) as List<Annotation>
      ).withNullability(nullable)
   }

   /**
    * The form with every createType argument at its default.
    */
   fun matchesNullableType(clazz: Class<*>, nullable: Boolean, genericType: KType?): Boolean =
      matchesNullableType(clazz, null, false, null, 7, null, nullable, genericType)
}
