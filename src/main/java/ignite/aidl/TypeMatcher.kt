/*
 * Checks whether a KType exactly equals the type that createType builds from a class, its type
 * arguments, a nullability flag and annotations.
 */
package ignite.aidl

import kotlin.reflect.KType

import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType

object TypeMatcher {
   fun matchesType(
      clazz: Class<*>,
      typeParams: List<*>?,
      useGeneric: Boolean,
      thisObjects: List<*>?,
      startMatcherId: Int,
      afterCaptureRethrowConverted: Any?,
      genericType: KType?
   ): Boolean {
      // useGeneric is passed as createType's nullable argument, so with false an Int? type never
      // matches. createType throws when the argument count differs from the class's type parameter
      // count.
      @Suppress("UNCHECKED_CAST")
      return genericType == clazz.kotlin.createType(
         (typeParams ?: emptyList<KTypeProjection>()) as List<KTypeProjection>,
         useGeneric,
         (thisObjects ?: emptyList<Annotation>()) as List<Annotation>
      )
   }

   /**
    * The form with every createType argument at its default: no type arguments, not nullable.
    */
   fun matchesType(clazz: Class<*>, genericType: KType?): Boolean =
      matchesType(clazz, null, false, null, 7, null, genericType)

}
