/*
 * Handles the result strings of a get-task-info command. onResult only logs and hands the raw text
 * to handleError. onError logs, then builds a TaskInfo from a JSON string by reflection over its
 * primary constructor and passes it, wrapped in a TaskInfoResponse, to handleSuccess. Each
 * constructor parameter is matched to the property of the same name, and a type-specific
 * JSONObject reader fills it.
 */
package app.command

import actions.Task.TaskListener
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntList
import app.annotation.getIntOrNull
import app.annotation.getLongList
import app.annotation.getLongOrNull
import app.annotation.getStringList
import app.annotation.getStringOrNull
import app.annotation.parseJson
import app.callback.ResultCallback
import app.command.ResultForwarder.forwardConcatenated
import ignite.aidl.appendJsonParam
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.TaskInfo
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.error.Error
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

class TaskInfoCallback(
    @JvmField val logger: ResultCallback?,
    @JvmField val commandCompleteListener: TaskListener,
    @JvmField val responseCallback: IResponseCallback<TaskInfoResponse, Error, Progress>?,
    isDebugMode: Boolean,
) : JsonTaskCommand(isDebugMode) {

    /**
     * The text is not parsed here; the listener and the optional response callback both go to
     * handleError unchanged.
     */
    override fun onResult(result: String?) {
        logger?.let { forwardConcatenated("Get task info failed with data: ", result, it) }
        handleError(result, commandCompleteListener, responseCallback)
    }

    override fun onError(result: String?) {
        logger?.let {
            forwardConcatenated(
                "Get task info success ",
                result,
                it
            )
        }

        // A null result returns before either handler is called, so the listener gets no
        // notification for it.
        if (result == null) return

        // Malformed JSON makes this constructor throw JSONException, which leaves onError.
        val json = JSONObject(result)
        val properties = TaskInfo::class.memberProperties
        val constructor = TaskInfo::class.primaryConstructor
        // Each constructor parameter is read from the JSON field of the property with the same name
        val args = constructor?.parameters?.map { param ->
            val prop = properties.find { it.name == param.name }
            prop?.let {
                // An ExternalName annotation on the backing field sets the JSON key; without one,
                // the Kotlin property name is the key.
                val originalName = it.javaField?.annotations?.filterIsInstance<ExternalName>()?.firstOrNull()?.value ?: it.name
                // Non-null types use JSONObject getters, which throw JSONException when the key is
                // missing or cannot be converted. Nullable types use the OrNull helpers instead.
                // Exact type matches are tried before the List and object branches.
                when {
                    it.returnType == Boolean::class.createType() -> json.getBoolean(originalName)
                    it.returnType == Int::class.createType() -> json.getInt(originalName)
                    it.returnType == String::class.createType() -> json.getString(originalName)
                    it.returnType == Double::class.createType() -> json.getDouble(originalName)
                    it.returnType == Long::class.createType() -> json.getLong(originalName)
                    it.returnType == String::class.createType().withNullability(true) -> json.getStringOrNull(originalName)
                    it.returnType == Int::class.createType().withNullability(true) -> json.getIntOrNull(originalName)
                    it.returnType == Double::class.createType().withNullability(true) -> json.getDoubleOrNull(originalName)
                    it.returnType == Long::class.createType().withNullability(true) -> json.getLongOrNull(originalName)
                    it.returnType == Boolean::class.createType().withNullability(true) -> json.getBooleanOrNull(originalName)
                    // The list's element class comes from the getter's generic return type. A raw,
                    // non-parameterized type yields null.
                    it.returnType.jvmErasure == List::class -> {
                        val genericType = it.javaGetter?.genericReturnType
                        if (genericType is ParameterizedType) {
                            val typeParam = genericType.actualTypeArguments.first() as Class<*>
                            when {
                                // Element checks run in the order String, Int, Long, and the first
                                // class that is assignable picks the reader.
                                typeParam.isAssignableFrom(String::class.java) -> json.getStringList(originalName)
                                typeParam.isAssignableFrom(Int::class.javaObjectType) -> json.getIntList(originalName)
                                typeParam.isAssignableFrom(Long::class.javaObjectType) -> json.getLongList(originalName)
                                else -> {
                                    // Any other element type needs each array entry to be a JSON
                                    // object. Its text goes to appendJsonParam together with the
                                    // element class, and that call fills the list. A missing key
                                    // gives null, not an empty list.
                                    val list = mutableListOf<Any>()
                                    val array = json.optJSONArray(originalName)
                                    if (array != null) {
                                        for (i in 0 until array.length()) {
                                            val item = array.getJSONObject(i).toString()
                                            appendJsonParam(typeParam, item, list)
                                        }
                                        list
                                    } else null
                                }
                            }
                        } else null
                    }
                    else -> {
                        // isNull is true both for an absent key and for JSON null, so both give a
                        // null argument. Otherwise the nested object is re-serialized and parsed
                        // against the property.
                        if (!json.isNull(originalName)) {
                            json.getJSONObject(originalName).toString().parseJson(it)
                        } else null
                    }
                }
            }
        }?.toTypedArray()

        // Arguments are passed in constructor-parameter order. If no primary constructor exists,
        // the call yields null and a JSONException is thrown. The built TaskInfo also supplies
        // taskId and partnerMetadata as separate response fields.
        TaskInfo::class.primaryConstructor?.call(*(args ?: arrayOf()))?.let {
            handleSuccess(
                TaskInfoResponse(it, it.taskId, it.partnerMetadata),
                responseCallback,
                commandCompleteListener
            )
        } ?: let { throw JSONException("Unable to parse json") }
    }
}
