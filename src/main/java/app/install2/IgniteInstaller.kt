/*
 * Checks and submits application-install requests to a bound service, and reports rejected or
 * failed requests through a response callback. perform reads the authentication state and a
 * metadata-size check once, then runs installAll through SafeRunner. installAll turns each raw
 * data string into an Application, reports and drops any that fail validateInstallRequest, and
 * hands each remaining JSON string to installOne. installOne queues a chain of install, cancel and
 * retry actions on a new TaskRunner. The nested JsonResponseAdapter rebuilds the Application and
 * InstallationError from JSON by reflection and delivers the error on the main thread.
 */
package app.install2

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import com.brisania.rewarded_play.R
import actions.CancelAction
import actions.ChainTask
import actions.InstallAction
import actions.TaskRunner
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntList
import app.annotation.getIntOrNull
import app.annotation.getLongList
import app.annotation.getLongOrNull
import app.annotation.getStringList
import app.annotation.getStringOrNull
import app.annotation.runOnMainThread
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.install.ApplicationRequestHelper
import app.install.ResponseHandler
import app.install.SafeRunner
import ignite.aidl.IgniteServiceAPI
import ignite.aidl.JsonParamCollector
import ignite.aidl.JsonValueParser
import ignite.aidl.ReturnTypeChecks

import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Application
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import com.welsavel.ignite.cl.aidl.internal.models.Data

import org.json.JSONException
import org.json.JSONObject

import java.lang.reflect.ParameterizedType

import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter

/**
 * authCommand decides whether requests pass validation and is passed to every action in the chain;
 * requestDataHelper defaults to the ApplicationRequestHelper object and is what turns raw strings
 * into Applications and JSON.
 */
open class IgniteInstaller(
    serv: IgniteServiceAPI? = null,
    callback: ResultCallback? = null,
    val authCommand: AuthCommand? = null,
    val requestDataHelper: ApplicationRequestHelper = ApplicationRequestHelper
) : InstallTaskBase(serv, callback) {

    /**
     * Both flags are computed once per call, so every item in params.data is judged against the
     * same authentication state and metadata check.
     */
    final override fun perform(params: Params) {
        val isAuthenticateCtx = authCommand?.isAuthenticated() == true
        // A metadata bundle with more than five entries fails the check: 5 keys passes, 6 keys
        // makes every item with a resolvable application fail with code 23.
        val isInvalidMetadata = params.metadata.size() > 5
        var extractedParams = params
        var extractedIsAutheticated = isAuthenticateCtx
        var extractedIsInvalidMetadata = isInvalidMetadata

        // The extracted variables only forward the values computed above unchanged into
        // installAll.
        val install = object : () -> Unit {
            override fun invoke() {
                installAll(params.data, params.metadata, extractedParams, extractedIsAutheticated, extractedIsInvalidMetadata)
            }
        }

        SafeRunner.runSafely(Unit, logger, install)
    }

    open fun installAll(data: List<String>, metadata: Bundle, params: InstallTaskBase.Params, isAuthenticateCtx: Boolean, isInvalidMetadata: Boolean) {
        // Each item gets its own deep copy of metadata, so changes made while resolving or
        // installing one application do not reach another item's bundle or its error adapter.
        val cleanData = data.mapNotNull {
            val safeMetadata = metadata.deepCopy()
            val application = requestDataHelper.resolveApplication(it, safeMetadata, params.context)
            // validateInstallRequest returns false whenever application is null, so the
            // application!! below cannot be null once this check passes.
            if (!validateInstallRequest(isAuthenticateCtx, isInvalidMetadata, application, safeMetadata, it, params.callback)) {
                return@mapNotNull null
            }
            return@mapNotNull Pair(requestDataHelper.toJsonString(application!!), safeMetadata)
        }

        // All items are resolved and validated before any install starts; a rejected item is
        // reported and skipped without stopping the others.
        cleanData.forEach { item ->
            val data = item.first
            val uniqueMetadata = item.second

            val callback = params.callback
            val action = params.action
            // The adapter is tied to this item's JSON and metadata, so error JSON arriving later
            // is matched to this application.
            val onError = JsonResponseAdapter(data, params.callback, uniqueMetadata)

            installOne(data, callback, uniqueMetadata, action, onError)
        }
    }

    fun installOne(
        data: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        metadata: Bundle,
        action: Bundle,
        onError: ResponseHandler.JsonDispatcher,
    ) {
        // Every application gets a fresh runner holding one ChainTask, and runNext starts that
        // chain; chains for different items do not share a queue.
        val generalRunner = TaskRunner(null)
        val chainTask = ChainTask(serviceClient, logger)
        // The chain holds three steps in this order: a first install flagged shouldHandleExpiration = true,
        // then CancelAction carrying this application's onError adapter, then a second install
        // flagged shouldHandleExpiration = false. Reordering the add calls changes which attempt runs first.
        val install = InstallAction(serviceClient, logger, authCommand, InstallAction.Params(data, callback, metadata, action, shouldHandleExpiration = true))
        chainTask.runner.pending.add(install)
        chainTask.runner.pending.add(CancelAction(authCommand, CancelAction.Params(onError)))
        val retry = InstallAction(serviceClient, logger, authCommand, InstallAction.Params(data, callback, metadata, action, shouldHandleExpiration = false))
        chainTask.runner.pending.add(retry)
        generalRunner.pending.add(chainTask)
        generalRunner.runNext()
    }

    /**
     * Writes into and returns the same bundle it was given; with a null context, or a context
     * whose resources are null, only the version-name entry is added.
     */
    open fun addSdkMetadata(context: Context?, metadata: Bundle): Bundle {
        metadata.putString("com.welsavel.ignite.service.extras.SDK_VERSION_NAME", "3.1.0-642")
        if (context != null) {
            val resources: Resources? = context.resources
            if (resources != null) {
                metadata.putBoolean("attributionRequired", resources.getBoolean(R.bool.attribution_required))
                metadata.putInt("sdkFlowTypeKey", resources.getInteger(R.integer.sdk_flow_type))
            }
        }
        return metadata
    }

    /**
     * The error carries an Application only when at least one of applicationId, initialFileUri or
     * packageName is found; for example, with a null application and neither metadata key present,
     * the error's application is null.
     */
    open fun buildError(code: Int, errorMessage: String, metadata: Bundle, application: Application?, errorData: InstallationError.ErrorData?): InstallationError {
        val applicationId = application?.applicationId
        val initialFileUri = metadata.getString("initialFileUri")
        // When the application is null or has no packageName, the package name is taken from the
        // metadata key instead.
        val packageName = application?.packageName ?: metadata.getString("application_to_install_package_name")
        val errorApplication = if (applicationId != null || initialFileUri != null || packageName != null) {
            Application(applicationId, initialFileUri, packageName)
        } else {
            null
        }
        return InstallationError(
            code,
            errorMessage,
            null,
            metadata.getString("partnerMetadata"),
            errorApplication,
            errorData)
    }

    fun validateInstallRequest(
        isAuthenticateCtx: Boolean,
        isInvalidMetadata: Boolean,
        application: Application?,
        metadata: Bundle,
        rawData: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
    ): Boolean {
        // Checks run in a fixed order and the first match wins: a null application gives code 24
        // with the raw string in ErrorData, invalid metadata gives 23, and no authentication gives
        // 25. An unauthenticated request whose data cannot be resolved is therefore reported as
        // 24.
        val error: Pair<String?, InstallationError?> = when {

            application == null -> {
                val msg = "Input Data is not valid: $rawData"
                Pair(msg, buildError(
                    24,
                    msg,
                    metadata,
                    null,
                    InstallationError.ErrorData(rawData)))
            }
            isInvalidMetadata -> {
                val msg = "Metadata is not valid"
                Pair(msg, buildError(
                    23,
                    msg,
                    metadata,
                    application,
                    null
                ))
            }
            !isAuthenticateCtx -> {
                val msg = "Ignite Service is not connected"
                Pair(msg,
                    buildError(
                        25,
                        msg,
                        metadata,
                        application,
                        null
                    ))
            }
            else -> Pair(null, null)
        }

        // Each failing branch sets both members of the pair, so only the else branch reaches true.
        return if(error.first == null || error.second == null) {
            true
        } else {
            val msg = error.first!!
            val data = error.second!!
            // A rejection is written to the log, sent to callback.onError on the calling thread
            // (unlike JsonResponseAdapter, which uses the main thread), and reported to the
            // logger.
            Log.e("[Ignite Services SDK]", msg)
            callback?.onError(data)
            logger?.report("install(): $msg")
            false
        }
    }

    /**
     * Turns an error payload for one request into an InstallationError, using the request JSON it
     * was built with.
     */
    class JsonResponseAdapter(
        val requestData: String,
        val callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        val metadata: Bundle

    ): ResponseHandler.JsonDispatcher {
        @Throws(JSONException::class)
        override fun dispatch(value: String) {
            // requestData is the string made by toJsonString; Data.fromJson unwraps it and its
            // jsonData holds the Application fields.
            val data = Data.fromJson(requestData)

            val dataJson = JSONObject(data.jsonData)
            val appArgs = constructorArgs(Application::class, dataJson)
            val appPrimaryCtr = Application::class.primaryConstructor ?: throw JSONException("Unable to parse json")

            // appArgs is null only when there is no primary constructor, a case that has already
            // thrown above.
            val application = appPrimaryCtr.call(*(appArgs ?: emptyArray()))

            // value is the error payload from the service; its wrapper's taskId is copied onto the
            // built error below.
            val errorData = Data.fromJson(value)
            val errorJson = JSONObject(errorData.jsonData)
            val errorArgs = constructorArgs(InstallationError::class, errorJson)
            val errPrimaryContr = InstallationError::class.primaryConstructor ?: throw JSONException("Unable to parse json")
            val result = errPrimaryContr.call(*(errorArgs ?: emptyArray())).apply {
                taskId = errorData.taskId
                // The application is rebuilt with the initialFileUri from this item's metadata in
                // place of the one parsed from JSON.
                this.application = Application(application.applicationId, metadata.getString("initialFileUri"), application.packageName)
            }

            runOnMainThread {
                callback?.onError(result)
            }
        }

        // Maps each primary-constructor parameter to the JSON value of the property with the same name
        private fun constructorArgs(type: KClass<*>, json: JSONObject): Array<Any?>? {
            val properties = type.memberProperties
            return type.primaryConstructor?.parameters?.map { parameter ->
                val property = properties.find { it.name == parameter.name }
                if (property == null) {
                    null
                } else {
                    // An ExternalName annotation on the backing field replaces the property name
                    // as the JSON key; a parameter with no matching property gets a null argument.
                    val name = property.javaField?.annotations?.filterIsInstance<ExternalName>()?.firstOrNull()?.value
                        ?: property.name
                    readValue(property, json, name)
                }
            }?.toTypedArray()
        }

        /**
         * Types are matched by exact KType equality. The non-null getters throw JSONException when
         * the key is missing, while the nullable forms use the OrNull helpers.
         */
        private fun readValue(property: KProperty<*>, json: JSONObject, name: String): Any? =
            when (property.returnType) {
                Boolean::class.createType() -> json.getBoolean(name)
                Int::class.createType() -> json.getInt(name)
                String::class.createType() -> json.getString(name)
                Double::class.createType() -> json.getDouble(name)
                Long::class.createType() -> json.getLong(name)
                String::class.createType().withNullability(true) -> json.getStringOrNull(name)
                Int::class.createType().withNullability(true) -> json.getIntOrNull(name)
                Double::class.createType().withNullability(true) -> json.getDoubleOrNull(name)
                Long::class.createType().withNullability(true) -> json.getLongOrNull(name)
                Boolean::class.createType().withNullability(true) -> json.getBooleanOrNull(name)
                else -> when {
                    ReturnTypeChecks.isReturnAssignable(property, List::class.java) -> readList(property, json, name)
                    // isNull is true for a missing key as well as for a JSON null, so either case
                    // yields null rather than a parse attempt.
                    !json.isNull(name) -> JsonValueParser.parse(property, json.getJSONObject(name).toString())
                    else -> null
                }
            }

        /**
         * Returns null when the getter's return type has no generic argument to read the element
         * type from.
         */
        private fun readList(property: KProperty<*>, json: JSONObject, name: String): Any? {
            val genericType = property.javaGetter?.genericReturnType
            if (genericType !is ParameterizedType) {
                return null
            }
            // Only the first type argument is used. isAssignableFrom tests whether the element
            // type accepts String, Int or Long, so an element type of Any matches the String
            // branch first.
            val elementClass = genericType.actualTypeArguments.first() as Class<*>
            return when {
                elementClass.isAssignableFrom(String::class.java) -> json.getStringList(name)
                elementClass.isAssignableFrom(Int::class.javaObjectType) -> json.getIntList(name)
                elementClass.isAssignableFrom(Long::class.javaObjectType) -> json.getLongList(name)
                else -> {
                    val list = ArrayList<Any?>()
                    val array = json.optJSONArray(name)
                    if (array != null) {
                        val length = array.length()
                        var i = 0
                        while (i < length) {
                            // The index advances by the value appendJsonParam returns, not by one
                            // per pass, and the loop stops once that value reaches the array
                            // length.
                            i = JsonParamCollector.appendJsonParam(elementClass, array.getJSONObject(i).toString(), list, i, 1)
                        }
                        list
                    } else {
                        null
                    }
                }
            }
        }
    }
}
