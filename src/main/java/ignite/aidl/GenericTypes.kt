package ignite.aidl

import java.lang.reflect.ParameterizedType

import o.ArrayHelpers

object GenericTypes {

   /**
    * Takes the first actual type argument, so Map<K, V> gives K.
    */
   fun typeArguments(type: ParameterizedType, messag:String): Any? {
      return ArrayHelpers.firstOrNull(type.actualTypeArguments)
   }

}
