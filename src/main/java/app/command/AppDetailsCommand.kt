/*
 * Turns JSON payloads for an application-details request into calls on the shared handle* helpers
 * of JsonTaskCommand. On the success path, the payload is unwrapped with Data.fromJson and its
 * jsonData is read as a JSONObject. Each primary-constructor parameter of ApplicationSummaryData
 * is then filled by reflection, with the JSON getter chosen from the matching property's type. The
 * summary from the built instance is wrapped in an AppDetailsResponse with the wrapper's partner
 * metadata and passed to handleSuccess. Start, scheduled and failure payloads are passed on
 * unchanged, each after a log line when a logger is present.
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
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.ApplicationSummaryData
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
 * The logger and callback may be null; the completion listener is required and goes only to
 * handleError and handleSuccess, not to handleStart or handleScheduled.
 */
class AppDetailsCommand(
    private val logger: ResultCallback?,
    private val commandCompleteListener: Task.TaskListener,
    private val callback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
    isSynchronous: Boolean
) : JsonTaskCommand(isSynchronous) {

    /**
     * This override treats its payload as a failure: it logs it with the failure prefix and passes
     * it, possibly null, to handleError.
     */
    override fun onResult(json: String?) {
        logger?.forwardConcatenated(
            "Get application details failed with data: ", json
        )
        handleError(json, commandCompleteListener, callback)
    }

    /**
     * This override carries the success path, so any exception thrown while building the response
     * escapes before handleSuccess runs.
     */
    override fun onError(json: String?) {
        logger?.forwardConcatenated(
            "Get application details success ", json
        )
        // A null payload ends the call, and neither the callback nor the completion listener is
        // notified.
        if (json == null) return
        // The wrapper supplies two things: jsonData is parsed here, and partnerMetadata is copied
        // onto the response further down.
        val data = Data.fromJson(json)
        val jsonObject = JSONObject(data.jsonData)
        val cls = ApplicationSummaryData::class.java.kotlin
        // Properties are read once and then searched by name for each constructor parameter; a
        // parameter with no same-named property gets a null argument.
        val properties = cls.memberProperties

        // Build constructor arguments
        val ctorArgs = cls.primaryConstructor?.parameters
            ?.map { param ->
                val property = properties.firstOrNull { it.name == param.name }
                property?.let {
                    // An ExternalName annotation on the field overrides the JSON key
                    val fieldAnnotation = property.javaField?.annotations
                        ?.filterIsInstance<ExternalName>()?.firstOrNull()
                    val jsonName = fieldAnnotation?.value ?: property.name

                    // The branches are tried top to bottom and the first true one wins, so the
                    // non-null getters are checked before the nullable ones. The org.json getters
                    // such as getBoolean and getInt throw JSONException when the key is absent, so
                    // a missing non-null field aborts the whole parse.
                    when {
                        matchesType(Boolean::class.javaPrimitiveType!!, property.returnType) ->
                            jsonObject.getBoolean(jsonName)

                        matchesType(Int::class.javaPrimitiveType!!, property.returnType) ->
                            jsonObject.getInt(jsonName)

                        matchesType(String::class.java, property.returnType) ->
                            jsonObject.getString(jsonName)

                        matchesType(Double::class.javaPrimitiveType!!, property.returnType) ->
                            jsonObject.getDouble(jsonName)

                        matchesType(Long::class.javaPrimitiveType!!, property.returnType) ->
                            jsonObject.getLong(jsonName)

                        matchesNullableType(
                            String::class.java, true, property.returnType
                        ) -> jsonObject.getStringOrNull(jsonName)

                        matchesNullableType(
                            Int::class.javaPrimitiveType!!, true, property.returnType
                        ) -> jsonObject.getIntOrNull(jsonName)

                        matchesNullableType(
                            Double::class.javaPrimitiveType!!, true, property.returnType
                        ) -> jsonObject.getDoubleOrNull(jsonName)

                        matchesNullableType(
                            Long::class.javaPrimitiveType!!, true, property.returnType
                        ) -> jsonObject.getLongOrNull(jsonName)

                        matchesNullableType(
                            Boolean::class.javaPrimitiveType!!, true, property.returnType
                        ) -> jsonObject.getBooleanOrNull(jsonName)

                        // The element type of a list comes from the getter's generic return type;
                        // when the getter is not parameterized, the argument is null.
                        property.isReturnType(MutableList::class.java) -> {
                            val genericType =
                                property.javaGetter?.genericReturnType as? ParameterizedType
                            if (genericType != null) {
                                // The cast requires the resolved element type to be a plain Class.
                                val clazz =
                                    genericType.typeArguments()
                                            as Class<*>
                                // The check runs from the element class's side, so an element type
                                // of String, CharSequence or Any all take the string-list path.
                                // Int and Long are compared as boxed classes because generic
                                // arguments are never primitive.
                                if (clazz.isAssignableFrom(String::class.java)) {
                                    jsonObject.getStringArrayList(jsonName)
                                } else if (clazz.isAssignableFrom(Int::class.javaObjectType)) {
                                    jsonObject.getIntList(jsonName)
                                } else if (clazz.isAssignableFrom(Long::class.javaObjectType)) {
                                    jsonObject.getLongList(jsonName)
                                } else {
                                    // Any other element type expects an array of JSON objects, and
                                    // getJSONObject(i) throws on an entry that is not an object.
                                    // optJSONArray returns null for a missing or non-array key, in
                                    // which case let yields null rather than an empty list.
                                    val list = mutableListOf<Any?>()
                                    val jsonArray = jsonObject.optJSONArray(jsonName)
                                    jsonArray?.let {
                                        for (i in 0 until it.length()) {
                                            list.appendJsonParam(
                                                clazz, it.getJSONObject(i)
                                                    .toString()
                                            )
                                        }
                                        list
                                    }
                                }
                            } else null
                        }

                        // Every remaining type is read as a nested object. isNull is true both for
                        // an absent key and for an explicit JSON null, and either gives a null
                        // argument. A present value that is not an object makes getJSONObject
                        // throw.
                        !jsonObject.isNull(jsonName) -> {
                            val jsonString =
                                jsonObject.getJSONObject(jsonName)
                                    .toString()
                            parse(property, jsonString)
                        }

                        else -> null
                    }
                }
            }
            ?.toTypedArray()
        // A class with no primary constructor leaves both the arguments and the call null, which
        // ends in JSONException. A null passed for a non-null parameter, or a value of the wrong
        // type, makes call itself throw.
        val instance = cls.primaryConstructor?.call(*(ctorArgs ?: arrayOf()))
            ?: throw JSONException("Unable to parse json")
        val applicationsResponse =
            AppDetailsResponse(null, instance.applicationSummary)
        applicationsResponse.partnerMetaData = data.partnerMetadata
        handleSuccess(
            applicationsResponse, callback,
            commandCompleteListener
        )
    }

    override fun onStart(json: String?) {
        logger?.forwardConcatenated(
            "Get application details start ", json
        )
        handleStart(json, callback)
    }

    /**
     * Unlike the other log lines, the scheduled message does not include the payload.
     */
    override fun onStop(json: String?) {
        logger?.reportDebug("Get applications details scheduled")
        handleScheduled(json, callback)
    }
}
