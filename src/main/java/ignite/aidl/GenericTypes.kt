/*
 * Returns the first actual type argument of a parameterized type, or null.
 */
package ignite.aidl

import java.lang.reflect.ParameterizedType


object GenericTypes {

   fun typeArguments(type: ParameterizedType, messag:String): Any? {
      return type.actualTypeArguments.firstOrNull()
   }

}
