/*
 * Turns four kinds of string callbacks into typed results. onResult and onError unwrap a Data
 * envelope, rebuild an AIDLInstallationError or an Application from its embedded JSON by
 * reflection, and hand the result on. onStart and onStop pass the raw string straight to inherited
 * handlers. Both reflective blocks use the same algorithm: each primary-constructor parameter is
 * paired with the member property of the same name, and the property's declared type picks the
 * JSONObject reader. A null input makes onResult and onError do nothing beyond logging.
 */
package app.command

import actions.Task
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Application
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.internal.models.AIDLInstallationError
import com.welsavel.ignite.cl.aidl.internal.models.Data
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntList
import app.annotation.getIntOrNull
import app.annotation.getLongList
import app.annotation.getLongOrNull
import app.annotation.getStringList
import app.annotation.getStringOrNull
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.jvmErasure
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds what every callback forwards to. logger and callback may be null, and each log call uses a
 * safe call, so a null logger silences logging. debuggable is only passed up to JsonTaskCommand.
 */
class CommandResponseHandler(
    @JvmField val logger: ResultCallback?,
    @JvmField val commandCompleteListener: Task.TaskListener,
    @JvmField val callback: IResponseCallback<PerformActionResponse, Error, Progress>?,
    debuggable: Boolean
) : JsonTaskCommand(debuggable) {
    override fun onResult(result: String?) {
        logger?.reportWarning("Installation failed for with error: $result")
        if (result != null) {
            // Data.fromJson unwraps the outer envelope: its jsonData string is the payload decoded
            // below, and its taskId is copied onto the error afterwards.
            val data = Data.fromJson(result)
            val jsonObject = JSONObject(data.jsonData)
            val properties = AIDLInstallationError::class.memberProperties
            // Each primary constructor parameter is filled from the JSON value of the property with the same name
            val arguments = AIDLInstallationError::class.primaryConstructor?.parameters?.map { parameter ->
                val property = properties.firstOrNull { it.name == parameter.name }
                // A parameter with no property of the same name becomes a null argument to the
                // constructor call.
                if (property == null) {
                    null
                } else {
                    // The JSON key is the ExternalName value on the backing field if present, else
                    // the property name; for example, a property named status with no annotation
                    // is read from key "status".
                    val name = property.javaField?.annotations?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()?.value ?: property.name
                    val returnType = property.returnType
                    when {
                        // KType equality includes nullability, so a non-null Int property lands on
                        // getInt, which throws JSONException when the key is missing or not
                        // numeric, while Int? falls through to getIntOrNull further down.
                        returnType == Boolean::class.createType() -> jsonObject.getBoolean(name)
                        returnType == Int::class.createType() -> jsonObject.getInt(name)
                        returnType == String::class.createType() -> jsonObject.getString(name) as Any
                        returnType == Double::class.createType() -> jsonObject.getDouble(name)
                        returnType == Long::class.createType() -> jsonObject.getLong(name)
                        returnType == String::class.createType().withNullability(true) -> jsonObject.getStringOrNull(name)
                        returnType == Int::class.createType().withNullability(true) -> jsonObject.getIntOrNull(name)
                        returnType == Double::class.createType().withNullability(true) -> jsonObject.getDoubleOrNull(name)
                        returnType == Long::class.createType().withNullability(true) -> jsonObject.getLongOrNull(name)
                        returnType == Boolean::class.createType().withNullability(true) -> jsonObject.getBooleanOrNull(name)
                        // Lists are matched by classifier alone, so the element type is recovered
                        // from the Java getter's generic signature rather than from the KType.
                        returnType.classifier == List::class -> {
                            val genericType = property.javaGetter?.genericReturnType
                            if (genericType is ParameterizedType) {
                                val itemType = genericType.actualTypeArguments.first() as Class<*>
                                when {
                                    // isAssignableFrom is true when the element class is String or
                                    // a supertype of it; the checks run in the order String, Int,
                                    // Long and the first match wins.
                                    itemType.isAssignableFrom(String::class.java) -> jsonObject.getStringList(name)
                                    itemType.isAssignableFrom(Int::class.javaObjectType) -> jsonObject.getIntList(name)
                                    itemType.isAssignableFrom(Long::class.javaObjectType) -> jsonObject.getLongList(name)
                                    else -> {
                                        // Any other element type is read as an array of JSON
                                        // objects, each turned back into a string and decoded by
                                        // parseObject; optJSONArray gives null for a missing or
                                        // non-array key, so the property gets null rather than an
                                        // empty list.
                                        val items = ArrayList<Any?>()
                                        val array = jsonObject.optJSONArray(name)
                                        if (array != null) {
                                            for (i in 0 until array.length()) {
                                                items.add(parseObject(itemType.kotlin, array.getJSONObject(i).toString()))
                                            }
                                            items
                                        } else {
                                            null
                                        }
                                    }
                                }
                            } else {
                                // A getter whose generic return type is not parameterized yields
                                // null for the list.
                                null
                            }
                        }
                        // Every remaining type is taken as a nested object. A present, non-null
                        // key is decoded by parseObject using the erased class, and getJSONObject
                        // throws JSONException if the value is not an object. An absent or
                        // JSON-null key gives null.
                        !jsonObject.isNull(name) -> parseObject(
                            returnType.jvmErasure, jsonObject.getJSONObject(name).toString()
                        )
                        else -> null
                    }
                }
            }?.toTypedArray()
            // Arguments are in parameter order, as call expects positionally; with no primary
            // constructor, both the arguments and the constructor are null and a JSONException is
            // thrown instead.
            val error = AIDLInstallationError::class.primaryConstructor
                ?.call(*(arguments ?: arrayOf<Any?>()))
                ?: throw JSONException("Unable to parse json")
            // The envelope's taskId replaces whatever the error holds and is set before routeError
            // sees the error.
            error.taskId = data.taskId
            // routeError receives the parsed error together with two actions bound to this
            // handler; which one runs is decided there.
            val performErrorAction = PerformErrorAction(this, error)
            val performNextStepAction = PerformNextStepAction(this)
            routeError(
                error, performErrorAction, performNextStepAction
            )
        }
    }

    /**
     * Uses the same reflective decoding as onResult, but builds an Application and reports it
     * through handleSuccess with the completion listener.
     */
    override fun onError(result: String?) {
        logger?.reportWarning("Launch successful for $result")
        if (result == null) return
        val data = Data.fromJson(result)
        val jsonObject = JSONObject(data.jsonData)
        val properties = Application::class.memberProperties
        // Each primary constructor parameter is filled from the JSON value of the property with the same name
        val arguments = Application::class.primaryConstructor?.parameters?.map { parameter ->
            val property = properties.firstOrNull { it.name == parameter.name }
            if (property == null) {
                null
            } else {
                val name = property.javaField?.annotations?.filterIsInstance<ExternalName>()
                    ?.firstOrNull()?.value ?: property.name
                val returnType = property.returnType
                when {
                    // Same type dispatch as in onResult; a change to one table must be mirrored in
                    // the other so both payloads are decoded alike.
                    returnType == Boolean::class.createType() -> jsonObject.getBoolean(name)
                    returnType == Int::class.createType() -> jsonObject.getInt(name)
                    returnType == String::class.createType() -> jsonObject.getString(name) as Any
                    returnType == Double::class.createType() -> jsonObject.getDouble(name)
                    returnType == Long::class.createType() -> jsonObject.getLong(name)
                    returnType == String::class.createType().withNullability(true) -> jsonObject.getStringOrNull(name)
                    returnType == Int::class.createType().withNullability(true) -> jsonObject.getIntOrNull(name)
                    returnType == Double::class.createType().withNullability(true) -> jsonObject.getDoubleOrNull(name)
                    returnType == Long::class.createType().withNullability(true) -> jsonObject.getLongOrNull(name)
                    returnType == Boolean::class.createType().withNullability(true) -> jsonObject.getBooleanOrNull(name)
                    returnType.classifier == List::class -> {
                        val genericType = property.javaGetter?.genericReturnType
                        if (genericType is ParameterizedType) {
                            val itemType = genericType.actualTypeArguments.first() as Class<*>
                            when {
                                itemType.isAssignableFrom(String::class.java) -> jsonObject.getStringList(name)
                                itemType.isAssignableFrom(Int::class.javaObjectType) -> jsonObject.getIntList(name)
                                itemType.isAssignableFrom(Long::class.javaObjectType) -> jsonObject.getLongList(name)
                                else -> {
                                    val items = ArrayList<Any?>()
                                    val array = jsonObject.optJSONArray(name)
                                    if (array != null) {
                                        for (i in 0 until array.length()) {
                                            items.add(parseObject(itemType.kotlin, array.getJSONObject(i).toString()))
                                        }
                                        items
                                    } else {
                                        null
                                    }
                                }
                            }
                        } else {
                            null
                        }
                    }
                    !jsonObject.isNull(name) -> parseObject(
                        returnType.jvmErasure, jsonObject.getJSONObject(name).toString()
                    )
                    else -> null
                }
            }
        }?.toTypedArray()
        // Same constructor rule as for the error: with no primary constructor, a JSONException is
        // thrown.
        val application = Application::class.primaryConstructor
            ?.call(*(arguments ?: arrayOf<Any?>()))
            ?: throw JSONException("Unable to parse json")
        // The response bundles the envelope's taskId, the decoded application and partnerMetadata.
        // taskId!! throws NullPointerException when the envelope carries no task id, and
        // handleSuccess is then never reached.
        handleSuccess(
            PerformActionResponse(
                data.taskId!!,
                application,
                data.partnerMetadata
            ), callback, commandCompleteListener
        )
    }

    /**
     * Unlike onResult and onError, the raw string, null included, goes unparsed to handleStart
     * along with the callback.
     */
    override fun onStart(result: String?) {
        logger?.reportWarning("Installation started for $result")
        handleStart(result, callback)
    }

    override fun onStop(result: String?) {
        // Passes the raw string to handleScheduled without logging; any parsing of it happens
        // there.
        handleScheduled(result, callback)
    }
}
