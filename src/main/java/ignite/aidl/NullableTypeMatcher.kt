package ignite.aidl

import kotlin.reflect.KType

import o.KClassLookup
import o.TypeFactory
import o.TypeNullability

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
      // Nullability is applied before comparing, so with nullable true a field typed Int? matches
      // but a plain Int field does not.
      return genericType == TypeNullability.withNullability(
         TypeFactory.createType(
         KClassLookup.kotlinClass(clazz),
         typeParams,
         useGeneric,
         thisObjects,
         startMatcherId,
         afterCaptureRethrowConverted,
      ), nullable)
   }
}
