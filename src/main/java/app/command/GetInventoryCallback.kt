/*
 * Receives the lifecycle callbacks of a get-inventory task and passes each one to a
 * JsonTaskCommand handler, first writing a line through the optional logger. The onError callback
 * carries the payload. It decodes the message into a Data envelope and rebuilds an
 * ApplicationPackageListData from the embedded JSON by reflection. It then sends on an
 * AppsPackagesResponse holding only the package names, the task id and the partner metadata. Each
 * constructor parameter is read from one JSON key, using a reader picked from the declared type of
 * the matching property.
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
import com.welsavel.ignite.cl.aidl.client.models.ApplicationPackageListData
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.internal.models.Data
import ignite.aidl.JsonParamCollector
import ignite.aidl.JsonValueParser
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter

/**
 * logger and responseCallback may be null. commandCompleteListener is passed to handleSuccess and
 * handleError. isSilent is only forwarded to JsonTaskCommand.
 */
class GetInventoryCallback(
    private val logger: ResultCallback?,
    private val commandCompleteListener: Task.TaskListener,
    private val responseCallback: IResponseCallback<AppsPackagesResponse, Error, Progress>?,
    isSilent: Boolean
) : JsonTaskCommand(isSilent) {

    /**
     * A null logger skips only the log line, and the message reaches handleStart unchanged.
     */
    override fun onStart(message: String?) {
        logger?.run {
            result("Get inventory started $message")
        }

        handleStart(message, responseCallback)
    }

    /**
     * A null message does nothing: no response is sent and the listener is not called. Parse
     * failures from JSONObject, or from the getters that require a value, are thrown out of this
     * method instead of going to handleError.
     */
    override fun onError(message: String?) {
        logger?.run {
            result("Get inventory succeeded $message")
        }

        message?.apply {
            val data = Data.fromJson(this)
            val json = JSONObject(data.jsonData)
            // If the class had no primary constructor, constructor would be null. Then params and
            // result are null, and the JSONException below is thrown.
            val props = ApplicationPackageListData::class.declaredMemberProperties
            val constructor = ApplicationPackageListData::class.primaryConstructor
            // Each constructor parameter is filled from the JSON value of the property with the same name
            // (or the name given by its ExternalName annotation).
            val params = constructor?.parameters?.map {
                // A constructor parameter with no declared property of the same name is passed
                // null.
                val prop = props.firstOrNull { prop -> prop.name == it.name }
                if (prop != null) {
                    val javaField = prop.javaField
                    // Only annotations on the backing Java field are read. For example, a property
                    // pkg annotated with ExternalName "package_name" reads json["package_name"];
                    // without the annotation it reads json["pkg"].
                    val jsonKey = javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()
                        ?.value ?: prop.name
                    // Types are compared exactly, nullability included. So String and String?
                    // choose different readers, and the plain getters throw JSONException when a
                    // required key is missing or has the wrong type.
                    val propType = prop.returnType
                    when {
                        propType == Boolean::class.createType() ->
                            json.getBoolean(jsonKey)

                        propType == Int::class.createType() ->
                            json.getInt(jsonKey)

                        propType == String::class.createType() ->
                            json.getString(jsonKey)

                        propType == Double::class.createType() ->
                            json.getDouble(jsonKey)

                        propType == Long::class.createType() ->
                            json.getLong(jsonKey)

                        propType == String::class.createType().withNullability(true) ->
                            json.getStringOrNull(jsonKey)

                        propType == Int::class.createType().withNullability(true) ->
                            json.getIntOrNull(jsonKey)

                        propType == Double::class.createType().withNullability(true) ->
                            json.getDoubleOrNull(jsonKey)

                        propType == Long::class.createType().withNullability(true) ->
                            json.getLongOrNull(jsonKey)

                        propType == Boolean::class.createType().withNullability(true) ->
                            json.getBooleanOrNull(jsonKey)

                        propType.classifier == List::class -> {
                            // The list's element class is taken from the generic signature of the
                            // Java getter. A missing getter, or a raw return type, gives null for
                            // this parameter.
                            val returnType = prop.javaGetter?.genericReturnType
                            if (returnType is ParameterizedType) {
                                val genericType: Class<*> =
                                    returnType.actualTypeArguments.first() as Class<*>
                                when {
                                    // isAssignableFrom is true when the element class is String or
                                    // a supertype of it. The Int and Long checks compare against
                                    // the boxed classes because generic type arguments are object
                                    // types.
                                    genericType.isAssignableFrom(String::class.java) -> {
                                        json.getStringArrayList(jsonKey)
                                    }

                                    genericType.isAssignableFrom(Int::class.javaObjectType) -> {
                                        json.getIntList(jsonKey)
                                    }

                                    genericType.isAssignableFrom(Long::class.javaObjectType) -> {
                                        json.getLongList(jsonKey)
                                    }

                                    else -> {
                                        // Any other element type is parsed one object at a time. A
                                        // missing key, or a value that is not an array, gives null
                                        // rather than an empty list. Every element must be a JSON
                                        // object, or getJSONObject throws.
                                        val list = mutableListOf<Any>()
                                        val array = json.optJSONArray(jsonKey)
                                        if (array != null) {
                                            var i = 0
                                            val n = array.length()
                                            // i moves forward only through the value returned
                                            // below, so the loop ends once that value reaches n.
                                            while (i < n) {
                                                // Adds the parsed element and returns the next index
                                                i = JsonParamCollector.appendJsonParam(
                                                    genericType,
                                                    array.getJSONObject(i).toString(),
                                                    list,
                                                    i,
                                                    1
                                                )
                                            }
                                            list
                                        } else {
                                            null
                                        }
                                    }
                                }
                            } else {
                                null
                            }
                        }

                        else -> {
                            // Any other type is read as a nested object. An absent key or a JSON
                            // null gives null. Otherwise the object is serialised again and parsed
                            // by JsonValueParser, guided by the property.
                            if (!json.isNull(jsonKey)) {
                                val nestedJson = json.getJSONObject(jsonKey).toString()
                                JsonValueParser.parse(prop, nestedJson)
                            } else {
                                null
                            }
                        }
                    }
                } else {
                    null
                }
            }?.toTypedArray()

            // When there is no params array, the constructor is called with no arguments.
            val result = constructor?.call(*(params ?: emptyArray()))
            result?.apply {
                // Only the packageName of each entry in packages is kept. A null taskId is sent as
                // an empty string.
                val packageNames = packages.map { it.packageName }
                handleSuccess(
                    AppsPackagesResponse(
                        packageNames,
                        data.taskId ?: "",
                        data.partnerMetadata
                    ), responseCallback, commandCompleteListener
                )
            } ?: run {
                // Reached only when no primary constructor was found, because a failing call
                // throws its own exception.
                throw JSONException("Unable to parse json")
            }
        }
    }

    /**
     * Logs the message as scheduled, then forwards it to handleScheduled.
     */
    override fun onStop(message: String?) {
        logger?.run {
            result("Get inventory scheduled $message")
        }

        handleScheduled(message, responseCallback)
    }

    /**
     * Logs the message as an error, then passes it to handleError together with both the listener
     * and the response callback.
     */
    override fun onResult(message: String?) {
        logger?.run {
            result("Get inventory error $message")
        }
        handleError(message, commandCompleteListener, responseCallback)
    }
}
