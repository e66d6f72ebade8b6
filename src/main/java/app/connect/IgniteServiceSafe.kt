package app.connect

import android.os.Bundle
import android.util.Log
import app.connect.IgniteServiceConnection as HostAppInfo
import app.annotation.ExternalName
import app.annotation.toJson
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI
import ignite.aidl.IgniteServiceCallback
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.jvmErasure

/**
 * This class is used to call APIs defined in IgniteServiceAPI
 * only while the binder of the service is alive
 *
 * @constructor constructs IgniteServiceSafe init with an IgniteServiceAPI
 * @param service of the IgniteServiceAPI
 *
 * @property [service] The IgniteServiceAPI
 */
class IgniteServiceSafe internal constructor(@JvmField val service: IgniteServiceAPI) :
    IgniteServiceAPI.Stub() {
    companion object {
        const val NO_ERROR = 0
    }

    fun <R> invokeIfConnected(callback: IgniteServiceCallback? = null, block: () -> R?): R? {
        // Runs block only while the remote binder answers pingBinder; otherwise returns null and
        // reports the error to callback, or logs it when there is no callback. A block that itself
        // returns null looks the same to the caller as a disconnected service.
        return if (service.asBinder().pingBinder()) {
            // return results from the block if successful
            block()
        } else {
            // use callback to notify that service is not connected
            callback?.let {
                val error = Error(25, "Ignite Service is not connected", null, null)
                // serialize the properties of the error into a JSON object
                val jsonObject = JSONObject()
                // The error is turned into JSON by reflection. Each key is the ExternalName on the
                // backing field if there is one, otherwise the Kotlin property name.
                for (prop in Error::class.memberProperties) {
                    val value = prop.call(error)
                    val name = prop.javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()?.value ?: prop.name
                    val returnType = prop.returnType
                    // Plain Boolean, Int, String, Double and Long values, nullable or not, are put
                    // as they are. JSONObject.put with a null value removes the key, so a null
                    // property of these types is left out rather than written as null.
                    if (returnType == Boolean::class.createType() ||
                        returnType == Int::class.createType() ||
                        returnType == String::class.createType() ||
                        returnType == Double::class.createType() ||
                        returnType == Long::class.createType() ||
                        returnType == Boolean::class.createType().withNullability(true) ||
                        returnType == String::class.createType().withNullability(true) ||
                        returnType == Int::class.createType().withNullability(true) ||
                        returnType == Double::class.createType().withNullability(true) ||
                        returnType == Long::class.createType().withNullability(true)
                    ) {
                        jsonObject.put(name, value)
                    } else if (!prop.returnType.isSubtypeOf(List::class.starProjectedType)) {
                        // Any other non-list type is converted with toJson, and null is written
                        // explicitly as JSONObject.NULL, so the key is kept.
                        jsonObject.put(
                            name,
                            if (value == null) JSONObject.NULL else toJson(value, prop.returnType.jvmErasure)
                        )
                    } else {
                        // lists are only written when their element type is known
                        val genericType = prop.javaGetter?.genericReturnType
                        // A list is written only when its getter's generic return type can be
                        // read; otherwise the key is left out.
                        if (genericType is ParameterizedType) {
                            // Assumes the first type argument is a plain class, so List<String>
                            // gives String::class.java.
                            val elementClass = genericType.actualTypeArguments.first() as Class<*>
                            if (elementClass.isAssignableFrom(String::class.java) ||
                                elementClass.isAssignableFrom(Int::class.java)
                            ) {
                                jsonObject.put(name, value)
                            } else {
                                jsonObject.put(name, value as List<*>)
                            }
                        }
                    }
                }
                val json = jsonObject.toString()
                // The callback always gets the error wrapped as {"data": {...}}, with the error's
                // properties inside.
                callback.onResult("{\"data\": $json}")
            } ?: Log.e("[IgniteServiceAPISafe]", "Remote Service not connected")
            // return null if service is not connected
            null
        }
    }

    /**
     * Adds the host package name to [jsonContext] and forwards initialize to the service
     *
     * @param jsonContext is passed on to the service
     * @param extraBundle is passed on to the service
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun initialize(
        jsonContext: Bundle?,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        // The package name is added to the caller's own Bundle before it is forwarded; a null
        // jsonContext is forwarded without it. When the service is not connected the block does
        // not run, invokeIfConnected gives null, and the trailing ?: Unit turns that into the Unit
        // the override needs.
        jsonContext?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.initialize(jsonContext, extraBundle, callback)
    } ?: Unit

    /**
     * Adds the host package name to [jsonContext] and forwards initializeAsync to the service
     *
     * @param jsonContext is passed on to the service
     * @param extraBundle is passed on to the service
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun initializeAsync(
        jsonContext: Bundle?,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        jsonContext?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.initializeAsync(jsonContext, extraBundle, callback)
    } ?: Unit

    /**
     * Subscribes to an action with actionID using the provided parameters.
     *
     * @param actionId to subscribe to
     * @param extraBundle gets the host package name and is passed on to the service
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun subscribe(
        actionId: String?,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        // Here, as in fetch, unsubscribe and fetchFor, the package name goes into extraBundle
        // rather than jsonContext.
        extraBundle?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.subscribe(actionId, extraBundle, callback)
    } ?: Unit

    /**
     * Subscribe to an action with actionID and actionType using the provided parameters.
     *
     * @param actionId to subscribe to
     * @param actionType of the action
     * @param extraBundle is passed on to the service unchanged
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun subscribeTo(
        actionId: String?,
        actionType: String,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        // Unlike the other forwarding calls, subscribeTo adds no host package name.
        service.subscribeTo(actionId, actionType, extraBundle, callback)
    } ?: Unit

    /**
     * Fetches data from the action with actionID
     *
     * @param actionId to fetch from
     * @param extraBundle gets the host package name and is passed on to the service
     * @param jsonContext is passed on to the service
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun fetch(
        actionId: String?,
        extraBundle: Bundle?,
        jsonContext: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        extraBundle?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.fetch(actionId, extraBundle, jsonContext, callback)
    } ?: Unit

    /**
     * Unsubscribe from the action with actionID
     *
     * @param actionId to unsubscribe from
     * @param extraBundle gets the host package name and is passed on to the service
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun unsubscribe(
        actionId: String?,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        extraBundle?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.unsubscribe(actionId, extraBundle, callback)
    } ?: Unit

    /**
     * Adds the host package name to extraBundle and forwards fetchFor to the service; the callback
     * gets the error if it is not connected.
     */
    override fun unsubscribeFrom(
        actionId: String?,
        actionType: String?,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        extraBundle?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.unsubscribeFrom(actionId, actionType, extraBundle, callback)
    } ?: Unit

    /**
     * Executes an action with actionId using the provided parameters.
     *
     * @param actionId to execute
     * @param params gets the host package name and is passed on to the service
     * @param extraBundle is passed on to the service
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun execute(
        actionId: String?,
        params: Bundle?,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        // For execute and requestWithParams the package name goes into params, and extraBundle is
        // passed on unchanged.
        params?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.execute(actionId, params, extraBundle, callback)
    } ?: Unit


    /**
     * Sets the priority of an action type; nothing is reported if the service is not connected.
     *
     * @param actionType of the action
     * @param priority of the action
     */
    override fun setPriority(
        actionType: String?,
        priority: Int
    ) = invokeIfConnected { service.setPriority(actionType, priority) } ?: Unit

    /**
     * Requests an action with actionId using the provided parameters.
     *
     * @param actionId to request
     * @param params gets the host package name and is passed on to the service
     * @param extraBundle is passed on to the service
     * @param callback is passed on to the service, or gets the error if it is not connected
     */
    override fun requestWithParams(
        actionId: String?,
        params: Bundle?,
        extraBundle: Bundle?,
        callback: IgniteServiceCallback?
    ) = invokeIfConnected(callback) {
        params?.putString("hostContextPackageName", HostAppInfo.packageName)
        service.requestWithParams(actionId, params, extraBundle, callback)
    } ?: Unit

    /**
     * Returns the version of the service
     * @return The version of the service, or a message if it is not connected
     */
    override fun version(): String {
        // The type argument is written out because the block returns String. When the service is
        // not connected, callers get this fixed text in place of a version.
        return invokeIfConnected<String> { service.version() }
            ?: "Remote Service not connected"
    }
}
