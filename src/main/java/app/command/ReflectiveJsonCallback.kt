/*
 * Handles a command's JSON result as an error report: the raw text goes to the listener, then the
 * Data envelope's jsonData is parsed. An Error is built by reflection, filling each
 * primary-constructor parameter from the same-named property's JSON key, read according to that
 * property's declared type. The Error then gets the envelope's task id and is logged and routed,
 * with the task listener told PERFORM_NEXT.
 */
package app.command

import android.util.Log
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntList
import app.annotation.getIntOrNull
import app.annotation.getLongList
import app.annotation.getLongOrNull
import app.annotation.getStringList
import app.annotation.getStringOrNull
import app.annotation.parseAs
import app.callback.ResultCallback
import ignite.aidl.JsonValueParser
import actions.Task.Status.PERFORM_NEXT
import actions.Task.TaskListener
import com.welsavel.ignite.cl.aidl.client.models.error.Error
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

class ReflectiveJsonCallback(
    val listener: ResultCallback?,
    val commandCompleteListener: TaskListener,
    deliverOnMain: Boolean
) : JsonTaskCommand(deliverOnMain) {

    override fun onResult(json: String?) {
        // This runs before the null check, so the listener is called even for a null json.
        listener?.forwardConcatenated("Cancellation failed with error: ", json)

        // A null result ends here, without logging or notifying commandCompleteListener.
        json ?: return

        val data = Data.fromJson(json)
        val response = JSONObject(data.jsonData)

        // Fills the primary constructor of Error from the JSON fields matching its properties.
        val error: Error = with(Error::class) {
            val properties = memberProperties
            // A parameter with no same-named property contributes null, which keeps the arguments
            // in parameter order.
            val params = primaryConstructor?.parameters?.map { parameter ->
                val prop = properties.find { it.name == parameter.name }

                // For example, a property annotated ExternalName("code") is read from key code,
                // while an unannotated one is read from its own name.
                prop?.let { property ->
                    val name = (property.javaField?.annotations?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()?.value) ?: property.name
                    val type = property.returnType
                    // Types compare exactly, so Int and Int? reach different branches. The
                    // non-null getters throw JSONException on a missing or mistyped key, while
                    // nullable properties use the OrNull helpers.
                    when {
                        type == Boolean::class.createType() -> response.getBoolean(name)
                        type == Int::class.createType() -> response.getInt(name)
                        type == String::class.createType() -> response.getString(name)
                        type == Double::class.createType() -> response.getDouble(name)
                        type == Long::class.createType() -> response.getLong(name)
                        type == String::class.createType().withNullability(true) -> response.getStringOrNull(name)
                        type == Int::class.createType().withNullability(true) -> response.getIntOrNull(name)
                        type == Double::class.createType().withNullability(true) -> response.getDoubleOrNull(name)
                        type == Long::class.createType().withNullability(true) -> response.getLongOrNull(name)
                        type == Boolean::class.createType().withNullability(true) -> response.getBooleanOrNull(name)

                        property.returnType.classifier == List::class -> {
                            // The element type comes from the Java getter's generic signature;
                            // without a parameterized getter type, this branch yields null.
                            val genericType = property.javaGetter?.genericReturnType as? ParameterizedType
                            genericType?.let {
                                // The cast requires the first type argument to be a plain Class.
                                val listType = it.actualTypeArguments.first() as Class<*>
                                when {
                                    listType.isAssignableFrom(String::class.java) -> response.getStringList(name)
                                    // Boxed classes are compared here because generic type
                                    // arguments are never primitives.
                                    listType.isAssignableFrom(Int::class.javaObjectType) -> response.getIntList(name)
                                    listType.isAssignableFrom(Long::class.javaObjectType) -> response.getLongList(name)
                                    else -> {
                                        val params = mutableListOf<Any?>()
                                        // Any other element type needs an array of objects, each
                                        // reparsed into listType. A missing or non-array key
                                        // yields null, not an empty list.
                                        response.optJSONArray(name)?.let { array ->
                                            for (i in 0 until array.length()) {
                                                params.add(array.getJSONObject(i).toString().parseAs(listType))
                                            }
                                            params
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            // Remaining types are read as nested objects. isNull is true both for
                            // a missing key and for JSON null, and both give null.
                            if (!response.isNull(name)) {
                                JsonValueParser.parse(property, response.getJSONObject(name).toString())
                            } else {
                                null
                            }
                        }
                    }
                }
            }?.toTypedArray()

            // With no primary constructor, this is null and the elvis below throws JSONException.
            primaryConstructor?.call(*params ?: emptyArray())
        } ?: throw JSONException("Unable to parse json")

        // The task id comes from the envelope, not from the error JSON.
        error.taskId = data.taskId
        Log.e("[Ignite Svc Cxn API]", error.message.toString())
        // The trailing lambda is what reports PERFORM_NEXT once routeError invokes it.
        routeError(error, NoOpAction.INSTANCE) { commandCompleteListener.onStatus(PERFORM_NEXT) }
    }
}
