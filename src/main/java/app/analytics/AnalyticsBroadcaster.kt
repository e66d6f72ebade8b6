/*
 * Builds an analytics event from an event code, the calling app's package name and an optional
 * reason. It copies the event's properties into a JSON object by reflection and broadcasts the
 * JSON string as an intent extra. Each key is the property's ExternalName value or its name.
 * Boolean, Int, String, Double and Long values, nullable or not, go in as they are, and so do
 * lists. Other types go through toJson.
 */
package app.analytics

import android.content.Context
import android.content.Intent
import java.lang.reflect.ParameterizedType
import org.json.JSONObject

import app.annotation.ExternalName
import app.annotation.toJson
import com.welsavel.ignite.cl.aidl.internal.models.AnalyticsEvent
import ignite.aidl.GenericTypes
import ignite.aidl.NullableTypeMatcher
import ignite.aidl.ReturnTypeChecks
import ignite.aidl.TypeMatcher
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.jvmErasure

object AnalyticsBroadcaster
{
   fun sendAnalyticsEvent(context: Context, eventCode: Int, reason: String?) {

      // Only an action is set, so the broadcast reaches the receivers whose filter matches that
      // action.
      val intent = Intent().apply {
         action = "com.welsavel.ignite.service.action.CLIENT_DATA"
      }
      val packageName = context.packageName

      val analyticsEvent = AnalyticsEvent(
         code = eventCode,
         packageName = packageName,
         errorReason = reason
      )

      val jsonObj = JSONObject()
      for (member in AnalyticsEvent::class.memberProperties) {
         val result = member.call(analyticsEvent)

         // the key is the ExternalName annotation's value when present, else the property name
         val memberKey = member.javaField?.annotations?.filterIsInstance<ExternalName>()
            ?.let { it.firstOrNull() }?.value ?: member.name

         val type = member.returnType

         // Matching uses exact KType equality. So a property of type Int matches the first group,
         // and a property of type Int? matches only the nullable group.
         if (TypeMatcher.matchesType(Boolean::class.java, null, false, null, 7, null, type)
            || TypeMatcher.matchesType(Int::class.java, null, false, null, 7, null, type)
            || TypeMatcher.matchesType(String::class.java, null, false, null, 7, null, type)
            || TypeMatcher.matchesType(Double::class.java, null, false, null, 7, null, type)
            || TypeMatcher.matchesType(Long::class.java, null, false, null, 7, null, type)
            || NullableTypeMatcher.matchesNullableType(Boolean::class.java, null, false, null, 7, null, true, type)
            || NullableTypeMatcher.matchesNullableType(String::class.java, null, false, null, 7, null, true, type)
            || NullableTypeMatcher.matchesNullableType(Int::class.java, null, false, null, 7, null, true, type)
            || NullableTypeMatcher.matchesNullableType(Double::class.java, null, false, null, 7, null, true, type)
            || NullableTypeMatcher.matchesNullableType(Long::class.java, null, false, null, 7, null, true, type)) {
            // When the value is null, JSONObject.put removes the key. A null scalar property
            // therefore leaves no key, unlike the JSONObject.NULL written in the last branch.
            jsonObj.put(memberKey, result)
         } else if (ReturnTypeChecks.isReturnAssignable(member, List::class.java)) {
            val genericType = member.javaGetter?.genericReturnType
            // If the getter's return type carries no type arguments, nothing is added for that
            // property.
            if (genericType is ParameterizedType) {
               // The first type argument is cast to Class, so the element type must be a plain
               // class such as String.
               val typeArguments =
                  GenericTypes.typeArguments(genericType, "genericType.actualTypeArguments") as Class<*>
               if (typeArguments.isAssignableFrom(String::class.java)
                  || typeArguments.isAssignableFrom(Int::class.java)) {
                  jsonObj.put(memberKey, result)
               } else {
                  jsonObj.put(memberKey, result as List<*>)
               }
            }
         } else {
            // A null value becomes JSONObject.NULL so that the key stays present. Otherwise toJson
            // gets the erased class of the declared type.
            jsonObj.put(
               memberKey,
               if (result == null) JSONObject.NULL else result.toJson(member.returnType.jvmErasure))
         }
      }
      val jsonString = jsonObj.toString()
      intent.putExtra("com.dt.ignite.service.extras.ANALYTICS_EVENT", jsonString)
      context.sendBroadcast(intent)
   }
}
