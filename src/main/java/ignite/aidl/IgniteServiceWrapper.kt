/*
 * Adapts the IIgniteService interface onto an AppServiceClient. Most calls are forwarded directly,
 * and any omitted metadata or action argument is replaced with a new empty Bundle. The install
 * overloads also reflect over RequestConfig and turn its properties into a JSON object. Each key
 * comes from the backing field's ExternalName value, or from the property name when there is none.
 * That JSON text is stored under "requestConfig" in the metadata Bundle before installApplications
 * is called. version works the other way: it decodes the client's reply into a Data wrapper and
 * tries to build a Version through Version's primary constructor. If that fails, it rebuilds an
 * Error from the same JSON and throws it. The wrapped client is the only state kept.
 */
package ignite.aidl

import android.os.Bundle
import android.util.Log
import app.connect.AppServiceClient
import app.connect.IgniteServiceConnection
import app.annotation.ExternalName
import app.annotation.fromJson
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntList
import app.annotation.getIntOrNull
import app.annotation.getLongList
import app.annotation.getLongOrNull
import app.annotation.getStringList
import app.annotation.getStringOrNull
import app.annotation.toJson
import com.welsavel.ignite.cl.aidl.IIgniteService
import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.common.RequestConfig
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.Version
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import com.welsavel.ignite.cl.aidl.exceptions.IgniteServiceSdkException
import com.welsavel.ignite.cl.aidl.internal.models.Data
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.jvmErasure

/**
 * Concrete implementation of [IIgniteService] which is using [AppServiceClient]
 * as backbone for it's implementation
 * @property service [AppServiceClient] implementation
 */
class IgniteServiceWrapper constructor(
    connection: IgniteServiceConnection,
) : IIgniteService {

    /**
     * Delegates straight to the client. Later, version and checkConnected read the connection
     * state back through service.isConnected.
     */
    override fun connect(callback: IConnectionCallback) {
        service.connect(callback)
    }

    /**
     * A null callback is passed unchanged to the client's disconnect.
     */
    override fun disconnect(callback: IConnectionCallback?) {
        service.disconnect(callback)
    }

    /**
     * Declared below connect and disconnect, but it is initialized during construction, so it is
     * set before any method can run. It is the only state this wrapper holds.
     */
    private val service: AppServiceClient = connection

    /**
     * Reports the client's connection state and logs an error when disconnected. Within this class
     * only version calls it; the other calls go to the client without this check.
     */
    private fun checkConnected(): Boolean {
        val connected = service.isConnected()
        if (!connected) {
            Log.e("[Ignite Services SDK]", "Ignite Service is not connected")
        }
        return connected
    }

    /**
     * Forwards the task id and metadata to the client's sendRequest. There is no callback, so
     * nothing comes back to the caller from here.
     */
    override fun cancelTask(
        taskId: String,
        metadata: Bundle,
    ) {
        service.sendRequest(taskId, metadata)
    }

    /**
     * The shorter getApplicationDetails overloads pass new empty Bundles for metadata and action,
     * so all three reach the same client call. For example, getApplicationDetails(d, cb) becomes
     * service.getApplicationDetails(d, cb, Bundle(), Bundle()).
     */
    override fun getApplicationDetails(
        data: String,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
    ) {
        service.getApplicationDetails(data, callback, Bundle(), Bundle())
    }

    /**
     * Only the action Bundle is defaulted here; the caller's metadata is passed through as given.
     */
    override fun getApplicationDetails(
        data: String,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
        metadata: Bundle,
    ) {
        service.getApplicationDetails(data, callback, metadata, Bundle())
    }

    override fun getApplicationDetails(
        data: String,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
        metadata: Bundle,
        action: Bundle,
    ) {
        service.getApplicationDetails(data, callback, metadata, action)
    }

    /**
     * Follows the same defaulting as getApplicationDetails: missing metadata or action arguments
     * become new empty Bundles before the client call.
     */
    override fun getApplications(
        callback: IResponseCallback<AppListResponse, Error, Progress>?,
    ) {
        service.getApplications(callback, Bundle(), Bundle())
    }

    override fun getApplications(
        callback: IResponseCallback<AppListResponse, Error, Progress>?,
        metadata: Bundle,
    ) {
        service.getApplications(callback, metadata, Bundle())
    }

    override fun getApplications(
        callback: IResponseCallback<AppListResponse, Error, Progress>?,
        metadata: Bundle,
        action: Bundle,
    ) {
        service.getApplications(callback, metadata, action)
    }

    /**
     * Inventory requests take every argument explicitly and forward them unchanged, with no
     * defaulting.
     */
    override fun getInventory(
        callback: IResponseCallback<AppsPackagesResponse, Error, Progress>?,
        metadata: Bundle,
        action: Bundle,
    ) {
        service.getInventory(callback, metadata, action)
    }

    /**
     * The callback comes last here, matching the argument order of the client's getProperty.
     */
    override fun getProperty(
        data: String,
        metadata: Bundle,
        action: Bundle,
        callback: IResponseCallback<PropertiesResponse, Error, Progress>?,
    ) {
        service.getProperty(data, metadata, action, callback)
    }

    /**
     * Takes no action Bundle, matching the client's getTaskInfo parameters.
     */
    override fun getTaskInfo(
        taskId: String,
        callback: IResponseCallback<TaskInfoResponse, Error, Progress>?,
        metadata: Bundle,
    ) {
        service.getTaskInfo(taskId, callback, metadata)
    }

    /**
     * Full install: serializes config to JSON and stores it under "requestConfig" in the caller's
     * own metadata Bundle, replacing any earlier entry with that key. It then sends the data array
     * as a list together with the caller's action Bundle. The other install overloads repeat this
     * same serialization loop and differ only in which arguments they default.
     */
    override fun install(
        callback: IResponseCallback<InstallationResponse,  InstallationError, InstallationProgress>?,
        metadata: Bundle,
        action: Bundle,
        data: Array<String>,
        config: RequestConfig,
    ) {
        // Gathers one entry per serialized RequestConfig property. After the loop it becomes the
        // requestConfig string.
        val jsonObject = JSONObject()

        // Reflection runs over the declared RequestConfig class, not over config's runtime class,
        // so properties that exist only on a subclass are not serialized.
        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            // The JSON key comes from an ExternalName annotation on the Java backing field. If the
            // property has no backing field, or the field lacks the annotation, the Kotlin name is
            // used. For example, a field annotated ExternalName("request_timeout") is written as
            // "request_timeout", while an unannotated retries stays "retries".
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name

            val returnType = property.returnType
            // Scalars, nullable or not, are stored as-is. org.json's put with a null value removes
            // the key, so a null Int? or String? is absent from the output rather than written as
            // null. A NaN or infinite Double makes put throw a JSONException, which escapes
            // install.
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
                jsonObject.put(fieldName, value)
                continue
            }

            // Taken when the erased return class is List or one of its supertypes, since List is
            // the argument to isAssignableFrom. List<String> and Collection<Int> both qualify.
            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                // Without a parameterized generic signature the item type is unknown, so the
                // property is skipped and gets no key at all.
                if (genericType !is ParameterizedType) {
                    continue
                }
                // The cast expects the first type argument to be a plain Class. A wildcard or
                // parameterized argument throws ClassCastException out of install.
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                // Both branches store the list object itself. In the String or Int branch a null
                // list removes the key. In the other branch a null list fails the non-null cast
                // and throws.
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }
            // Any other type is converted with the toJson helper, using the erased class of the
            // declared type. A null value is written as JSONObject.NULL, so unlike null scalars
            // the key stays present with a JSON null.
            jsonObject.put(fieldName,
                value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL
            )
        }

        val metadataJson = jsonObject.toString()

        // The config reaches the service as a JSON string inside metadata, not as a separate
        // argument.
        metadata.putString("requestConfig", metadataJson)
        // The array is copied into a List for the client, which receives the caller's action
        // Bundle unchanged.
        service.installApplications(data.toList(), callback, metadata, action)
    }

    /**
     * Serializes config the same way as the full overload; only the action Bundle is defaulted to
     * an empty one.
     */
    override fun install(
        callback: IResponseCallback<InstallationResponse,  InstallationError, InstallationProgress>?,
        metadata: Bundle,
        data: Array<String>,
        config: RequestConfig,
    ) {
        val jsonObject = JSONObject()

        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name

            val returnType = property.returnType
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
                jsonObject.put(fieldName, value)
                continue
            }

            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                if (genericType !is ParameterizedType) {
                    continue
                }
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }
            jsonObject.put(fieldName,
                value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL
            )
        }

        val metadataJson = jsonObject.toString()

        metadata.putString("requestConfig", metadataJson)
        service.installApplications(data.toList(), callback, metadata, Bundle())
    }

    /**
     * Creates its own metadata Bundle, so requestConfig is the only entry in it when it reaches
     * the client.
     */
    override fun install(
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        data: Array<String>,
        config: RequestConfig,
    ) {
        val metadata = Bundle()

        val jsonObject = JSONObject()

        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name
            val returnType = property.returnType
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
                jsonObject.put(fieldName, value)
                continue
            }
            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                if (genericType !is ParameterizedType) {
                    continue
                }
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }
            jsonObject.put(fieldName, value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL)
        }

        val metadataJson = jsonObject.toString()

        metadata.putString("requestConfig", metadataJson)
        service.installApplications(data.toList(), callback, metadata, Bundle())
    }

    /**
     * The single-string variants wrap data in a one-element list. For example, install("x", cb, m,
     * a, c) sends listOf("x") with the caller's metadata and action.
     */
    override fun install(
        data: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        metadata: Bundle,
        action: Bundle,
        config: RequestConfig,
    ) {

        val jsonObject = JSONObject()

        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name

            val returnType = property.returnType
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
                jsonObject.put(fieldName, value)
                continue
            }

            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                if (genericType !is ParameterizedType) {
                    continue
                }
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }
            jsonObject.put(fieldName, value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL)
        }

        val metadataJson = jsonObject.toString()

        metadata.putString("requestConfig", metadataJson)
        service.installApplications(listOf(data), callback, metadata, action)
    }

    /**
     * The same single-entry send, with an empty action Bundle and the caller's metadata receiving
     * requestConfig.
     */
    override fun install(
        data: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        metadata: Bundle,
        config: RequestConfig,
    ) {
        val jsonObject = JSONObject()

        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name
            val returnType = property.returnType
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
                jsonObject.put(fieldName, value)
                continue
            }
            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                if (genericType !is ParameterizedType) {
                    continue
                }
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }
            jsonObject.put(fieldName, value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL)
        }

        val metadataJson = jsonObject.toString()

        metadata.putString("requestConfig", metadataJson)
        service.installApplications(listOf(data), callback, metadata, Bundle())
    }

    /**
     * Like the overload above, but with a fresh metadata Bundle instead of the caller's.
     */
    override fun install(
        data: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        config: RequestConfig,
    ) {
        val metadata = Bundle()

        val jsonObject = JSONObject()

        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name
            val returnType = property.returnType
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
                jsonObject.put(fieldName, value)
                continue
            }
            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                if (genericType !is ParameterizedType) {
                    continue
                }
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }
            jsonObject.put(fieldName, value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL)
        }

        val metadataJson = jsonObject.toString()

        metadata.putString("requestConfig", metadataJson)
        service.installApplications(listOf(data), callback, metadata, Bundle())
    }

    /**
     * Serializes config into a fresh Bundle and passes a null callback, so no result, error or
     * progress reaches the caller.
     */
    override fun install(
        data: String,
        config: RequestConfig,
    ) {
        val metadata = Bundle()

        val jsonObject = JSONObject()

        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name
            val returnType = property.returnType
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
                jsonObject.put(fieldName, value)
                continue
            }
            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                if (genericType !is ParameterizedType) {
                    continue
                }
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }

            jsonObject.put(fieldName, value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL)
        }

        val metadataJson = jsonObject.toString()

        metadata.putString("requestConfig", metadataJson)
        service.installApplications(listOf(data), null, metadata, Bundle())
    }

    /**
     * Array counterpart of the previous overload. It likewise sends a null callback, along with
     * fresh metadata and action Bundles.
     */
    override fun install(
        data: Array<String>,
        config: RequestConfig,
    ) {
        val metadata = Bundle()
        val jsonObject = JSONObject()

        val kClass = RequestConfig::class
        for (property in kClass.memberProperties) {
            val value = property.call(config)
            val fieldName = property.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()?.value ?: property.name
            val returnType = property.returnType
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
                jsonObject.put(fieldName, value)
                continue
            }
            if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                val genericType = property.javaGetter?.genericReturnType
                if (genericType !is ParameterizedType) {
                    continue
                }
                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                if (itemClass.isAssignableFrom(String::class.java) ||
                    itemClass.isAssignableFrom(Int::class.java)
                ) {
                    jsonObject.put(fieldName, value)
                } else {
                    //value is instance of some class E List<E>
                    jsonObject.put(fieldName, value as List<*>)
                }
                continue
            }
            jsonObject.put(fieldName, value?.toJson(property.returnType.jvmErasure) ?: JSONObject.NULL)
        }

        val metadataJson = jsonObject.toString()

        metadata.putString("requestConfig", metadataJson)
        service.installApplications(data.toList(), null, metadata, Bundle())
    }

    /**
     * Asks the client directly and, unlike checkConnected, logs nothing when disconnected.
     */
    override fun isConnected(): Boolean {
        return service.isConnected()
    }

    /**
     * Forwards all arguments unchanged, with the callback last as the client's performAction
     * expects.
     */
    override fun performAction(packageName: String, actionType: String, metadata: Bundle,
                               callback: IResponseCallback<PerformActionResponse, Error, Progress>?) {
        service.performAction(packageName, actionType, metadata, callback)
    }

    /**
     * Runs synchronously and returns null when disconnected or when the client returns null. It
     * returns a Version when the reply's JSON fits Version's constructor. Otherwise it throws,
     * either an IgniteServiceSdkException built from the decoded error or a JSONException.
     */
    override fun version(): Version? {
        if (!checkConnected()) return null
        val serviceResponse = service.version()
        serviceResponse ?: return null
        // Decodes the reply into a Data wrapper whose jsonData text holds the actual payload. This
        // step sits outside the try, so a failure here propagates to the caller.
        val data = Data.fromJson(serviceResponse)
        // Every failure in this block is swallowed, including missing required keys, type
        // mismatches and failed casts, so the same payload can be tried as an Error below.
        try {
            val jsonObject = JSONObject(data.jsonData)
            val kClass = Version::class
            val properties = kClass.memberProperties
            val primaryConstructor = kClass.primaryConstructor
            // Being inside the try, a missing primary constructor simply sends control to the
            // Error parsing below.
            primaryConstructor ?: throw JSONException("Unable to parse json")

            // Builds constructor arguments by name, matching each parameter to the Version
            // property with the same name. A parameter with no such property receives null. If
            // that parameter is non-null, the constructor call throws and control moves to the
            // Error path.
            val params = primaryConstructor.parameters.map { parameter ->
                val property = properties.firstOrNull { it.name == parameter.name }
                if (property != null) {
                    val fieldName = property.javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()?.value ?: property.name
                    val type = property.returnType
                    // The when compares full KTypes, so String and String? are separate cases.
                    // Non-null types use org.json getters, which throw JSONException when the key
                    // is missing or cannot be coerced. Nullable types go through the OrNull
                    // helpers instead.
                    when (type) {
                        Boolean::class.createType() -> jsonObject.getBoolean(fieldName)
                        Int::class.createType() -> jsonObject.getInt(fieldName)
                        String::class.createType() -> jsonObject.getString(fieldName)
                        Double::class.createType() -> jsonObject.getDouble(fieldName)
                        Long::class.createType() -> jsonObject.getLong(fieldName)
                        String::class.createType().withNullability(true) -> jsonObject.getStringOrNull(fieldName)
                        Int::class.createType().withNullability(true) -> jsonObject.getIntOrNull(fieldName)
                        Double::class.createType().withNullability(true) -> jsonObject.getDoubleOrNull(fieldName)
                        Long::class.createType().withNullability(true) -> jsonObject.getLongOrNull(fieldName)
                        Boolean::class.createType().withNullability(true) -> jsonObject.getBooleanOrNull(fieldName)
                        else -> if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                            val genericType = property.javaGetter?.genericReturnType
                            if (genericType is ParameterizedType) {
                                val itemClass = genericType.actualTypeArguments.first() as Class<*>
                                when {
                                    itemClass.isAssignableFrom(String::class.java) -> jsonObject.getStringList(fieldName)
                                    // Int and Long items are compared with their boxed classes,
                                    // because that is how the item type of a List<Int> or
                                    // List<Long> appears in the getter's generic signature.
                                    itemClass.isAssignableFrom(Int::class.javaObjectType) -> jsonObject.getIntList(fieldName)
                                    itemClass.isAssignableFrom(Long::class.javaObjectType) -> jsonObject.getLongList(fieldName)
                                    // list of nested objects, each parsed from its own JSON object
                                    else -> jsonObject.optJSONArray(fieldName)?.let { array ->
                                        val items = ArrayList<Any?>()
                                        // A missing array makes optJSONArray return null, so the
                                        // property gets null. Every element must be a JSON object;
                                        // otherwise getJSONObject throws and parsing falls through
                                        // to the Error path.
                                        for (i in 0 until array.length()) {
                                            items.add(array.getJSONObject(i).toString().fromJson(itemClass.kotlin))
                                        }
                                        items
                                    }
                                }
                            } else {
                                null
                            }
                        } else if (!jsonObject.isNull(fieldName)) {
                            // Any other type is treated as a nested object. isNull is true both
                            // for a missing key and for an explicit JSON null, and either case
                            // gives null. Otherwise the nested object is re-serialized and parsed
                            // with fromJson into the erased class.
                            jsonObject.getJSONObject(fieldName).toString().fromJson(property.returnType.jvmErasure)
                        } else {
                            null
                        }
                    }
                } else null
            }

            // The arguments are spread in the constructor's declared parameter order, which is the
            // order in which params was built.
            val target = primaryConstructor.call(*params.toTypedArray())
            return target ?: throw JSONException("Unable to parse json")
        } catch (e: Exception) {
            //Ignore this exception
        }
        // Reached only when building the Version failed; the same jsonData is parsed again from
        // scratch.
        val jsonObject = JSONObject(data.jsonData)

        val kError = Error::class
        val errorProperties = kError.memberProperties
        val primaryConstructor = kError.primaryConstructor
        // This check is outside any try, so a missing Error constructor escapes version as a
        // JSONException.
        primaryConstructor ?: throw JSONException("Unable to parse json")

        // Applies the same name matching and per-type reading used for Version to Error.
        // Exceptions here are not caught and escape version directly.
        val params: List<Any?> = primaryConstructor.parameters.map { parameter ->
            val property = errorProperties.firstOrNull { it.name == parameter.name }
            if (property != null) {
                val fieldName = property.javaField?.annotations
                    ?.filterIsInstance<ExternalName>()
                    ?.firstOrNull()?.value ?: property.name
                val type = property.returnType
                when (type) {
                    Boolean::class.createType() -> jsonObject.getBoolean(fieldName)
                    Int::class.createType() -> jsonObject.getInt(fieldName)
                    String::class.createType() -> jsonObject.getString(fieldName)
                    Double::class.createType() -> jsonObject.getDouble(fieldName)
                    Long::class.createType() -> jsonObject.getLong(fieldName)
                    String::class.createType().withNullability(true) -> jsonObject.getStringOrNull(fieldName)
                    Int::class.createType().withNullability(true) -> jsonObject.getIntOrNull(fieldName)
                    Double::class.createType().withNullability(true) -> jsonObject.getDoubleOrNull(fieldName)
                    Long::class.createType().withNullability(true) -> jsonObject.getLongOrNull(fieldName)
                    Boolean::class.createType().withNullability(true) -> jsonObject.getBooleanOrNull(fieldName)
                    else -> if (property.returnType.jvmErasure.java.isAssignableFrom(List::class.java)) {
                        val genericType = property.javaGetter?.genericReturnType
                        if (genericType is ParameterizedType) {
                            val itemClass = genericType.actualTypeArguments.first() as Class<*>
                            when {
                                itemClass.isAssignableFrom(String::class.java) -> jsonObject.getStringList(fieldName)
                                itemClass.isAssignableFrom(Int::class.javaObjectType) -> jsonObject.getIntList(fieldName)
                                itemClass.isAssignableFrom(Long::class.javaObjectType) -> jsonObject.getLongList(fieldName)
                                // list of nested objects, each parsed from its own JSON object
                                else -> jsonObject.optJSONArray(fieldName)?.let { array ->
                                    val items = ArrayList<Any?>()
                                    for (i in 0 until array.length()) {
                                        items.add(array.getJSONObject(i).toString().fromJson(itemClass.kotlin))
                                    }
                                    items
                                }
                            }
                        } else {
                            null
                        }
                    } else if (!jsonObject.isNull(fieldName)) {
                        jsonObject.getJSONObject(fieldName).toString().fromJson(property.returnType.jvmErasure)
                    } else {
                        null
                    }
                }
            } else null
        }

        // Building the Error always ends in a throw. The exception message joins code and message
        // with " - "; for example, code 404 and message "Not found" give "404 - Not found".
        val target = primaryConstructor.call(*params.toTypedArray())
        if (target != null) {
            throw IgniteServiceSdkException("${target.code} - ${target.message}")
        }
        throw JSONException("Unable to parse json")
    }

}
