/*
 * Turns JSON payloads for an application-list request into calls on the JsonTaskCommand helpers.
 * On the success path, the Data wrapper's jsonData fills the primary constructor of
 * ApplicationListData by reflection, with each argument's JSON getter chosen from its property's
 * type. Only the instance's applications are kept, in an AppListResponse that also carries the
 * wrapper's partner metadata, before handleSuccess is called with the completion listener. Start,
 * scheduled and failure payloads are forwarded as received.
 */
package app.command

import actions.Task
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntOrNull
import app.annotation.getLongOrNull
import app.annotation.getStringArrayList
import app.annotation.getIntList
import app.annotation.getLongList
import app.annotation.getStringOrNull
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.ApplicationListData
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.internal.models.Data
import ignite.aidl.appendJsonParam
import ignite.aidl.isReturnType
import ignite.aidl.NullableTypeMatcher.matchesNullableType
import ignite.aidl.TypeMatcher.matchesType
import ignite.aidl.JsonValueParser.parse
import ignite.aidl.typeArguments
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import org.json.JSONException
import org.json.JSONObject

/**
 * The callback and logger are optional and each use is null-guarded; the listener is mandatory
 * because handleSuccess and handleError receive it.
 */
class AppListCommand(
    private val logger: ResultCallback?,
    private val commandCompleteListener: Task.TaskListener,
    private val callback: IResponseCallback<AppListResponse, Error, Progress>?,
    isSynchronous: Boolean
) : JsonTaskCommand(isSynchronous) {

    /**
     * The success payload arrives through this override; a null payload returns early and notifies
     * neither the callback nor the listener.
     */
    override fun onError(json: String?) {
        logger?.forwardConcatenated("Get applications success ", json)
        if (json == null) return
        val data = Data.fromJson(json)
        val jsonObject = JSONObject(data.jsonData)
        val cls = ApplicationListData::class.java.kotlin
        val properties = cls.memberProperties
        // Build constructor arguments
        val ctorArgs = cls.primaryConstructor?.parameters?.map { param ->
            val property = properties.firstOrNull { it.name == param.name }
            property?.let {
                // An ExternalName annotation on the field overrides the JSON key
                val fieldAnnotation =  property.javaField?.annotations?.filterIsInstance<ExternalName>()?.firstOrNull()
                // Example: a field annotated with an ExternalName whose value differs from its
                // name is looked up under that value, while an unannotated field uses its Kotlin
                // property name.
                val jsonName = fieldAnnotation?.value ?: property.name

                // Order matters here: plain getters for non-null primitives and String come first
                // and throw on a missing key, then the nullable variants, then lists, then nested
                // objects.
                when {
                    matchesType(Boolean::class.javaPrimitiveType!!, property.returnType) -> jsonObject.getBoolean(jsonName)
                    matchesType(Int::class.javaPrimitiveType!!, property.returnType) -> jsonObject.getInt(jsonName)
                    matchesType(String::class.java, property.returnType) -> jsonObject.getString(jsonName)
                    matchesType(Double::class.javaPrimitiveType!!, property.returnType) -> jsonObject.getDouble(jsonName)
                    matchesType(Long::class.javaPrimitiveType!!, property.returnType) -> jsonObject.getLong(jsonName)

                    matchesNullableType(String::class.java, true, property.returnType) -> jsonObject.getStringOrNull(jsonName)
                    matchesNullableType(Int::class.javaPrimitiveType!!, true, property.returnType) -> jsonObject.getIntOrNull(jsonName)
                    matchesNullableType(Double::class.javaPrimitiveType!!, true, property.returnType) -> jsonObject.getDoubleOrNull(jsonName)
                    matchesNullableType(Long::class.javaPrimitiveType!!, true, property.returnType) -> jsonObject.getLongOrNull(jsonName)
                    matchesNullableType(Boolean::class.javaPrimitiveType!!, true, property.returnType) -> jsonObject.getBooleanOrNull(jsonName)
                    property.isReturnType(MutableList::class.java)-> {
                        val genericType = property.javaGetter?.genericReturnType as? ParameterizedType
                        if (genericType != null) {
                            // The element class drives the choice of list reader below; the cast
                            // fails if the generic argument is not a plain Class.
                            val clazz = genericType.typeArguments() as Class<*>
                            if(clazz.isAssignableFrom(String::class.java)) {
                                jsonObject.getStringArrayList(jsonName)
                            } else if(clazz.isAssignableFrom(Int::class.javaObjectType)) {
                                jsonObject.getIntList(jsonName)
                            } else if(clazz.isAssignableFrom(Long::class.javaObjectType)) {
                                jsonObject.getLongList(jsonName)
                            } else {
                                val list = mutableListOf<Any?>()
                                // For object elements, an absent or non-array key yields a null
                                // argument, while an empty array yields an empty list.
                                val jsonArray = jsonObject.optJSONArray(jsonName)
                                jsonArray?.let {
                                    for (i in 0 until it.length()) {
                                        list.appendJsonParam(clazz, it.getJSONObject(i).toString())
                                    }
                                    list
                                }
                            }
                        } else null
                    }
                    // A key that is absent or JSON null skips the nested parse and gives null;
                    // otherwise the value must be a JSON object, or getJSONObject throws.
                    !jsonObject.isNull(jsonName) -> {
                        val jsonString = jsonObject.getJSONObject(jsonName).toString()
                        parse(property, jsonString)
                    }
                    else -> null
                }
            }
        }?.toTypedArray()

        // A missing primary constructor becomes a JSONException; argument mismatches surface as
        // exceptions from call itself.
        val instance = cls.primaryConstructor?.call(*(ctorArgs ?: arrayOf()))?: throw JSONException("Unable to parse json")
        // Only the applications list from the parsed data goes into the response.
        val applicationsResponse = AppListResponse(instance.applications)
        applicationsResponse.partnerMetaData = data.partnerMetadata
        handleSuccess(applicationsResponse, callback,commandCompleteListener)
    }

    override fun onStart(json: String?) {
        logger?.forwardConcatenated("Get applications start ", json)
        handleStart(json, callback)
    }

    /**
     * The failure path embeds the payload in a warning message rather than forwarding it as a
     * separate value, then hands the raw payload to handleError.
     */
    override fun onResult(json: String?) {
        logger?.reportWarning("Get Applications failed for with error: $json")
        handleError(json, commandCompleteListener, callback)
    }

    /**
     * The scheduled notice is logged at debug level without the payload, which still goes to
     * handleScheduled.
     */
    override fun onStop(json: String?) {
        logger?.reportDebug("Get applications scheduled")
        handleScheduled(json, callback)
    }
}
