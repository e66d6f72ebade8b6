/*
 * Runs request checks and turns service error payloads into typed `Error` objects for a caller's
 * callback. `validateAndReport` is called before a request: it rejects a metadata bundle with more
 * than five entries or a disconnected service, and reports the failure to the log, the callback
 * and the logger. `CallbackDispatcher` takes a JSON envelope, fills the `Error` primary
 * constructor by reflection from the inner JSON, stamps the envelope's task id on the result and
 * hands it to the callback. `JsonDispatcher` is the one-method contract it implements.
 */
package app.install

import android.os.Bundle
import android.util.Log
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.internal.models.Data
import ignite.aidl.GenericTypes
import ignite.aidl.IgniteServiceAPI
import ignite.aidl.JsonArrays
import ignite.aidl.JsonObjects
import ignite.aidl.JsonParamCollector
import ignite.aidl.JsonValueParser
import ignite.aidl.NullableTypeMatcher
import ignite.aidl.ReturnTypeChecks
import ignite.aidl.TypeMatcher
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntOrNull
import app.annotation.getLongOrNull
import app.annotation.getStringArrayList
import app.annotation.getIntList
import app.annotation.getLongList
import app.annotation.getStringOrNull
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter

abstract class ResponseHandler(
    val serviceClient: IgniteServiceAPI?,
    val logger: ResultCallback?,
) {
    /**
     * Returns true only when both checks pass. The size check comes first, so a bundle of six
     * entries is reported with code 23 even if the service is also disconnected, and the caller
     * gets false.
     */
    fun validateAndReport(
        metadata: Bundle,
        callback: IResponseCallback<*, Error, *>? = null,
        taskId: String? = null,
        loggerDebugMessage: String = "",
        isServiceConnected: Boolean,
    ): Boolean {
        // The `else` branch yields a pair of nulls, which is what lets the check below tell
        // success from failure.
        val (message, error) = when {
            metadata.size() > 5 ->
                "Metadata is not valid" to Error(
                    23,
                    "Metadata is not valid",
                    taskId,
                    metadata.getString("partnerMetadata"),
                )
            !isServiceConnected ->
                "Ignite Service is not connected" to Error(
                    25,
                    "Ignite Service is not connected",
                    taskId,
                    metadata.getString("partnerMetadata"),
                )
            else -> null to null
        }

        // Both values are set or both are null. On failure `Log.e` always runs, while the callback
        // and the logger are optional and are skipped when null.
        if (message != null && error != null) {
            Log.e("[Ignite Services SDK]", message)
            callback?.onError(error)
            logger?.report("$loggerDebugMessage $message")
            return false
        }

        return true
    }

    class CallbackDispatcher(val callback: IResponseCallback<*, Error, *>?) : JsonDispatcher {
        @Throws(JSONException::class)
        override fun dispatch(value: String) {
            // The outer envelope carries the task id and a `jsonData` string holding the error's
            // own fields. A malformed string throws `JSONException`, which `dispatch` declares.
            val taskInfo = Data.fromJson(value)
            val jsonData = JSONObject(taskInfo.jsonData)

            val properties = Error::class.memberProperties
            val constructor = Error::class.primaryConstructor
                ?: throw JSONException("Unable to parse json")

            // Builds one argument per constructor parameter, in parameter order. A parameter with
            // no property of the same name gets null.
            val args = constructor.parameters.map { param ->
                val property = properties.firstOrNull { it.name == param.name }

                if (property != null) {
                    // The JSON key comes from the field annotation, else the property name
                    val externalName = property.javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()
                        ?.value ?: property.name

                    // The first matching branch wins, so non-null primitive and String types are
                    // tried before their nullable forms. Plain `getBoolean`, `getInt` and the like
                    // throw `JSONException` when the key is absent.
                    when {
                        TypeMatcher.matchesType(Boolean::class.java, null, false, null, 7, null, property.returnType) ->
                            jsonData.getBoolean(externalName)

                        TypeMatcher.matchesType(Int::class.java, null, false, null, 7, null, property.returnType) ->
                            jsonData.getInt(externalName)

                        TypeMatcher.matchesType(String::class.java, null, false, null, 7, null, property.returnType) ->
                            jsonData.getString(externalName)

                        TypeMatcher.matchesType(Double::class.java, null, false, null, 7, null, property.returnType) ->
                            jsonData.getDouble(externalName)

                        TypeMatcher.matchesType(Long::class.java, null, false, null, 7, null, property.returnType) ->
                            jsonData.getLong(externalName)

                        NullableTypeMatcher.matchesNullableType(String::class.java, null, false, null, 7, null, true, property.returnType) ->
                            jsonData.getStringOrNull(externalName)

                        NullableTypeMatcher.matchesNullableType(Int::class.java, null, false, null, 7, null, true, property.returnType) ->
                            jsonData.getIntOrNull(externalName)

                        NullableTypeMatcher.matchesNullableType(Double::class.java, null, false, null, 7, null, true, property.returnType) ->
                            jsonData.getDoubleOrNull(externalName)

                        NullableTypeMatcher.matchesNullableType(Long::class.java, null, false, null, 7, null, true, property.returnType) ->
                            jsonData.getLongOrNull(externalName)

                        NullableTypeMatcher.matchesNullableType(Boolean::class.java, null, false, null, 7, null, true, property.returnType) ->
                            jsonData.getBooleanOrNull(externalName)

                        // For a List property, the element class is read from the getter's generic
                        // return type.
                        ReturnTypeChecks.isReturnAssignable(property, List::class.java) -> {
                            val genericType = property.javaGetter?.genericReturnType
                            if (genericType is ParameterizedType) {
                                val genericClass = GenericTypes.typeArguments(
                                    genericType,
                                    "genericType.actualTypeArguments",
                                ) as Class<*>

                                // String, Int and Long elements use the list helpers. Any other
                                // element class is parsed one element at a time below.
                                when {
                                    genericClass.isAssignableFrom(String::class.java) ->
                                        jsonData.getStringArrayList(externalName)

                                    genericClass.isAssignableFrom(Int::class.javaObjectType) ->
                                        jsonData.getIntList(externalName)

                                    genericClass.isAssignableFrom(Long::class.javaObjectType) ->
                                        jsonData.getLongList(externalName)

                                    else -> {
                                        val result = ArrayList<Any?>()
                                        // `optJSONArray` gives null when the key is missing or
                                        // does not hold an array, so the argument is then null
                                        // rather than an empty list.
                                        val jsonArray = jsonData.optJSONArray(externalName)

                                        jsonArray?.let { array ->
                                            val length = array.length()
                                            var i = 0
                                            // Each step adds the parsed element and yields the next index
                                            while (i < length) {
                                                // The loop advances only through the index that
                                                // `appendJsonParam` returns, which also adds the
                                                // parsed element to `result`.
                                                i = JsonParamCollector.appendJsonParam(
                                                    genericClass,
                                                    JsonArrays.getJsonObjectString(array, i, "array.getJSONObject(i).toString()"),
                                                    result,
                                                    i,
                                                    1,
                                                )
                                            }
                                            result
                                        }
                                    }
                                }
                            } else {
                                // A List getter with no type arguments cannot yield an element
                                // class, so the argument is null.
                                null
                            }
                        }

                        else -> {
                            // Any other type is treated as a nested JSON object. `isNull` is true
                            // for both a missing key and an explicit JSON null, and both give a
                            // null argument.
                            if (!jsonData.isNull(externalName)) {
                                JsonValueParser.parse(
                                    property,
                                    JsonObjects.getNestedJsonString(jsonData, externalName, "this.getJSONObject(name).toString()"),
                                )
                            } else {
                                null
                            }
                        }
                    }
                } else {
                    null
                }
            }.toTypedArray()

            val errorObject = constructor.call(*args) as Error?
                ?: throw JSONException("Unable to parse json")
            errorObject.apply {
                // The task id from the envelope is set before the callback fires, so it replaces
                // any task id carried in the inner JSON.
                this.taskId = taskInfo.taskId
                callback?.onError(this)
            }
        }
    }

    interface JsonDispatcher {
        @Throws(JSONException::class)
        fun dispatch(value: String)
    }
}
