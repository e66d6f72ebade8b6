package ignite.aidl

import app.annotation.fromJson
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KCallable

/**
 * The receiver forms in which the JSON callbacks (AppListCommand, AppDetailsCommand,
 * TaskInfoCallback) call the helpers of this package; each one hands over to the helper object.
 */
fun KCallable<*>.isReturnType(responseClass: Class<*>): Boolean =
   ReturnTypeChecks.isReturnAssignable(this, responseClass)

fun ParameterizedType.typeArguments(): Any? =
   GenericTypes.typeArguments(this, "actualTypeArguments")

@Suppress("UNCHECKED_CAST")
fun MutableList<out Any?>.appendJsonParam(parameterType: Class<*>, json: String) {
   (this as MutableList<Any?>).add(fromJson(json, parameterType.kotlin))
}

fun appendJsonParam(parameterType: Class<*>, json: String, parameters: MutableList<out Any?>) {
   parameters.appendJsonParam(parameterType, json)
}
