package ignite.aidl

import kotlin.reflect.KType

import o.KClassLookup
import o.TypeFactory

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
      // KType equality, so type arguments and nullability must match too. String? does not equal
      // String.
      return genericType == TypeFactory.createType(
         KClassLookup.kotlinClass(clazz),
         typeParams,
         useGeneric,
         thisObjects,
         startMatcherId,
         afterCaptureRethrowConverted
      )
   }

}
