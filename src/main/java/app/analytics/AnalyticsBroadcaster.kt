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
import o.ClassMembers
import o.JavaMembers
import o.KClassLookup
import o.ListHelpers
import o.MemberProperty
import o.TypeErasure

object AnalyticsBroadcaster
{
   // Builds an AnalyticsEvent for this app's package, turns its properties into JSON and
   // broadcasts it as a string extra.
   fun sendAnalyticsEvent(context: Context, eventType: Int, parametersJson: String?) {

      val intent = Intent().apply {
         action = "com.welsavel.ignite.service.action.CLIENT_DATA"
      }
      val packageName = context.packageName

      val analyticsEvent = AnalyticsEvent(
         type = eventType,
         clientPackage = packageName,
         parameters = parametersJson
      )

      val jsonObj = JSONObject()
      // Each AnalyticsEvent property becomes one JSON key, read reflectively from the event
      // instance.
      for (member in ClassMembers.memberProperties(KClassLookup.kotlinClass(AnalyticsEvent::class.java))) {
         val result = (member as MemberProperty).call(analyticsEvent)

         // the key is the ExternalName annotation's value when present, else the property name
         val memberKey = JavaMembers.accessibleObject(member)?.annotations?.filterIsInstance<ExternalName>()
            ?.let { ListHelpers.firstOrNull(it) }?.value ?: member.name

         val type = member.returnType

         // Nullable and non-null forms each need a check because KType equality includes
         // nullability. A null scalar passed to put drops the key instead of storing
         // JSONObject.NULL.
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
            jsonObj.put(memberKey, result)
         } else if (ReturnTypeChecks.returnsClass(member, List::class.java)) {
            val genericType = JavaMembers.getterMethod(member)?.genericReturnType
            // A list whose getter has no parameterized generic return type is left out of the
            // JSON.
            if (genericType is ParameterizedType) {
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
            // Any other type goes through toJson with the erased return type. Null is stored as
            // JSONObject.NULL, so the key stays present.
            jsonObj.put(
               memberKey,
               if (result == null) JSONObject.NULL else result.toJson(TypeErasure.erasure(member.returnType)))
         }
      }
      val jsonString = jsonObj.toString()
      intent.putExtra("com.dt.ignite.service.extras.ANALYTICS_EVENT", jsonString)
      context.sendBroadcast(intent)
   }
}
