/*
 * Receives the lifecycle callbacks of a get-properties task and sends each one to a
 * JsonTaskCommand handler after an optional log line. The onError callback decodes the message
 * into a Data envelope. It rebuilds a PropertyDetails from the JSON inside by matching constructor
 * parameters to properties with the same name. Each value is read with a JSON reader chosen from
 * the property's declared type. The result is classified by propertyName into a PropertyType and
 * wrapped with the task id and partner metadata in a PropertiesResponse. That response is stored
 * through IgniteServiceSdk when its type is DTID, and then handed to handleSuccess.
 */
package app.command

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
import actions.Task
import com.welsavel.ignite.cl.aidl.IgniteServiceSdk
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.PropertyDetails
import com.welsavel.ignite.cl.aidl.client.models.PropertyType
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
 * Being internal, this class can only be created inside its own module. logger and
 * responseCallback may be null, and isSilent only goes to JsonTaskCommand.
 */
internal class GetPropertiesCallback(
    private val logger: ResultCallback?,
    private val commandCompleteListener: Task.TaskListener,
    private val responseCallback: IResponseCallback<PropertiesResponse, Error, Progress>?,
    isSilent: Boolean
) : JsonTaskCommand(isSilent) {

    /**
     * A null message is ignored, so neither handleSuccess nor handleError runs. JSON failures are
     * thrown from here instead of being reported through handleError.
     */
    override fun onError(message: String?) {
        logger?.run {
            result("Get Properties succeeded $message")
        }

        message?.apply {
            val data = Data.fromJson(this)
            val json = JSONObject(data.jsonData)
            // A class without a primary constructor leaves params and result null, which leads to
            // the JSONException below.
            val props = PropertyDetails::class.declaredMemberProperties
            val constructor = PropertyDetails::class.primaryConstructor
            // Each constructor parameter is filled from the JSON value of the property with the same name
            // (or the name given by its ExternalName annotation).
            val params = constructor?.parameters?.map {
                // A parameter with no declared property of the same name gets null.
                val prop = props.firstOrNull { prop -> prop.name == it.name }
                if (prop != null) {
                    val javaField = prop.javaField
                    // The ExternalName value is read from the backing field's annotations only.
                    // For example, a property name annotated "property_name" reads
                    // json["property_name"]; without the annotation it reads json["name"].
                    val jsonKey = javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()
                        ?.value ?: prop.name
                    // The comparison includes nullability. For example, Int selects getInt, which
                    // throws if the key is missing, while Int? selects getIntOrNull.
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
                            // The element type comes from the Java getter's generic return type. A
                            // getter that is missing or not parameterised makes this parameter
                            // null.
                            val returnType = prop.javaGetter?.genericReturnType
                            if (returnType is ParameterizedType) {
                                val genericType: Class<*> =
                                    returnType.actualTypeArguments.first() as Class<*>
                                when {
                                    // This branch is taken when String can be assigned to the
                                    // element class. The numeric checks use boxed Integer and Long
                                    // because generic arguments are never primitive.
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
                                        // Any other element class is built element by element. A
                                        // missing or non-array key gives null, not an empty list,
                                        // and each element must be a JSON object.
                                        val list = mutableListOf<Any>()
                                        val array = json.optJSONArray(jsonKey)
                                        if (array != null) {
                                            var i = 0
                                            val n = array.length()
                                            // The index is whatever appendJsonParam returns, so
                                            // the loop stops once that value reaches n.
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
                            // A nested object is parsed only when the key exists and is not JSON
                            // null. Its text is handed to JsonValueParser together with the
                            // property.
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

            // A null params array means the constructor is called with no arguments.
            val result = constructor?.call(*(params ?: emptyArray()))
            result?.apply {
                // Only a propertyName exactly equal to PropertyType.DTID.type is recognised. Every
                // other value maps to UNKNOWN.
                val type = when (propertyName) {
                    PropertyType.DTID.type -> PropertyType.DTID
                    else -> PropertyType.UNKNOWN
                }

                // A null taskId is replaced with an empty string.
                val response = PropertiesResponse(this, type, data.taskId ?: "", data.partnerMetadata)
                // The DTID response is saved before handleSuccess runs. An UNKNOWN response is
                // only delivered and never saved.
                if (response.type == PropertyType.DTID) {
                    IgniteServiceSdk.savePropertyToPreference(response)
                }
                handleSuccess(response, responseCallback, commandCompleteListener)
            } ?: run {
                // Reached when no primary constructor exists, because a failing call raises its
                // own exception.
                throw JSONException("Unable to parse json")
            }
        }
    }

    /**
     * Logs the message as an error, then passes it with the listener and the response callback to
     * handleError.
     */
    override fun onResult(message: String?) {
        logger?.run {
            result("Get properties error $message")
        }
        handleError(message, commandCompleteListener, responseCallback)
    }

    /**
     * Logging is skipped when logger is null, and the message goes to handleStart unchanged.
     */
    override fun onStart(message: String?) {
        logger?.run {
            result("Get Properties started $message")
        }

        handleStart(message, responseCallback)
    }

    /**
     * Logs the message as scheduled, then forwards it to handleScheduled with the response
     * callback.
     */
    override fun onStop(message: String?) {
        logger?.run {
            result("Get Properties scheduled $message")
        }

        handleScheduled(message, responseCallback)
    }
}
