/*
 * Turns JSON callback payloads into model objects by reflection and hands them to a stored session
 * callback. Each payload is unwrapped with Data.fromJson and its inner JSON is parsed. Every
 * primary-constructor parameter of the target class is then filled from a JSON key: the one named
 * by the matching property's ExternalName annotation, or else the property name. onResult builds
 * an Error, stamps it with the task id, passes it to onAuthError, then notifies the dispatcher and
 * reports ERROR status. onError builds a Session, passes it to onSessionReceived and reports
 * PERFORM_NEXT; handleResult must run first for either object to reach the callback.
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
import app.auth.SessionAuthCommand
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.models.Session
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.internal.models.Data
import ignite.aidl.JsonParamCollector
import ignite.aidl.JsonValueParser
import ignite.aidl.appendJsonParam
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter

/**
 * Both listeners are optional and skipped when null; errorListener gets the raw payload from
 * onResult, and statusListener gets one status after each handled payload.
 */
class JsonCommandHandler(
    val errorListener: ResponseHandler.JsonDispatcher?,
    val statusListener: Task.TaskListener?
) : CallbackAdapter() {
    /**
     * Set by handleResult and null until then, in which case parsed objects are built but not
     * delivered.
     */
    var listener: SessionAuthCommand.SessionCallback? = null
    /**
     * A null payload is ignored entirely, with no parsing, dispatch or status. An exception from
     * parsing or from the throwing getters escapes before the dispatch and status steps at the end
     * run.
     */
    override fun onResult(jsonData: String?) {
        if (jsonData == null) {
            return
        }
        // Copied into a local so the mutable property can be smart-cast after the null check.
        val listener: SessionAuthCommand.SessionCallback? = listener
        if (listener != null) {
            val data: Data = Data.fromJson(jsonData)
            val json = JSONObject(data.jsonData)
            val properties = Error::class.memberProperties
            // Constructor arguments are looked up by parameter name among the properties.
            val args = Error::class.primaryConstructor?.parameters?.map { parameter ->
                val property = properties.find { it.name == parameter.name }
                // A parameter with no property of the same name is passed null.
                @Suppress("IMPLICIT_CAST_TO_ANY") val value: Any? = if (property != null) {
                    // Example: a property annotated ExternalName("error_code") is read from key
                    // error_code, while an unannotated property message is read from key message;
                    // a property without a Java field also falls back to its own name.
                    val name =
                        property.javaField?.annotations?.filterIsInstance<ExternalName>()
                            ?.singleOrNull()?.value ?: property.name
                    // Types are compared exactly and in order, and createType() yields non-null
                    // types. A property of type Int? therefore skips the Int branch and reaches
                    // the nullable Int branch. The non-null branches use the org.json getters,
                    // which throw JSONException when the key is missing or not convertible.
                    when {
                        property.returnType == Boolean::class.createType() -> {
                            json.getBoolean(name)
                        }
                        property.returnType == Int::class.createType() -> {
                            json.getInt(name)
                        }
                        property.returnType == String::class.createType() -> {
                            json.getString(name)
                        }
                        property.returnType == Double::class.createType() -> {
                            json.getDouble(name)
                        }
                        property.returnType == Long::class.createType() -> {
                            json.getLong(name)
                        }

                        property.returnType == String::class.createType().withNullability(true) -> {
                            json.getStringOrNull(name)
                        }

                        property.returnType == Int::class.createType().withNullability(true) -> {
                            json.getIntOrNull(name)
                        }
                        property.returnType == Double::class.createType().withNullability(true) -> {
                            json.getDoubleOrNull(name)
                        }
                        property.returnType == Long::class.createType().withNullability(true) -> {
                            json.getLongOrNull(name)
                        }
                        property.returnType == Boolean::class.createType().withNullability(true) -> {
                            json.getBooleanOrNull(name)
                        }

                        // Any List type lands here whatever its nullability; the element class is
                        // taken from the Java getter's generic return type.
                        property.returnType.classifier == List::class -> {
                            val genericType =
                                property.javaGetter?.genericReturnType
                            if (genericType is ParameterizedType) {
                                val type =
                                    genericType.actualTypeArguments.single() as Class<*>

                                // Checks run in order and isAssignableFrom also accepts
                                // supertypes, so an element class such as Object or CharSequence
                                // is read through the String branch.
                                when {
                                    type.isAssignableFrom(String::class.java) -> {
                                        json.getStringArrayList(name)
                                    }
                                    type.isAssignableFrom(Int::class.javaObjectType) -> {
                                        json.getIntList(name)
                                    }
                                    type.isAssignableFrom(Long::class.javaObjectType) -> {
                                        json.getLongList(name)
                                    }
                                    else -> {
                                        // Any other element type is read as a list of JSON objects.
                                        val list: MutableList<Any> =
                                            mutableListOf()
                                        // A missing key or a non-array value leaves the parameter
                                        // null rather than an empty list; getJSONObject throws if
                                        // an array element is not an object.
                                        json.optJSONArray(name)?.run {
                                            // Convert each JSON object of the array to the element type.
                                            repeat(length()) { index ->
                                                appendJsonParam(
                                                    type,
                                                    getJSONObject(index).toString(),
                                                    list
                                                )
                                            }

                                            // The filled list is the result of run and so becomes
                                            // the parameter value.
                                            list
                                        }
                                    }
                                }
                            } else {
                                // A getter with no parameterized generic return type yields null
                                // for this parameter.
                                null
                            }

                        }
                        // All remaining types are read as nested objects. isNull is true both for
                        // a missing key and for an explicit JSON null, and both give null;
                        // getJSONObject throws if the value is not an object.
                        !json.isNull(name) -> {
                            JsonValueParser.parse(
                                property,
                                json.getJSONObject(name).toString()
                            )
                        }

                        else -> null
                    }
                } else {
                    null
                }

                value
            }
                ?.toTypedArray()
            // Arguments are passed positionally in constructor parameter order. args is null only
            // when there is no primary constructor, and then the call is skipped and the
            // JSONException is thrown.
            val error = Error::class.primaryConstructor?.call(*(args ?: emptyArray()))
                ?: throw JSONException("Unable to parse json")
            // The task id comes from the outer Data wrapper, not the inner JSON, so it is assigned
            // after construction.
            error.taskId = data.taskId
            listener.onAuthError(error)
        }
        // Runs whether or not a callback was set and passes the original payload rather than the
        // inner JSON.
        errorListener?.dispatch(jsonData)
        statusListener?.onStatus(Task.Status.ERROR)
    }

    /**
     * Unlike onResult, a null payload throws NullPointerException here instead of being ignored.
     * The same reflective mapping then builds a Session instead of an Error.
     */
    override fun onError(jsonData: String?) {
        val data: Data = Data.fromJson(jsonData!!)
        val json = JSONObject(data.jsonData)
        val properties = Session::class.memberProperties
        // Constructor arguments are looked up by parameter name among the properties.
        val args = Session::class.primaryConstructor?.parameters?.map { parameter ->
            val property = properties.find { it.name == parameter.name }
            @Suppress("IMPLICIT_CAST_TO_ANY") val value: Any? = if (property != null) {
                val name =
                    property.javaField?.annotations?.filterIsInstance<ExternalName>()
                        ?.singleOrNull()?.value ?: property.name
                // The type checks follow the same order as in onResult: exact non-null scalars,
                // then nullable scalars, then lists, then nested objects. The same throwing
                // behaviour applies for missing keys on non-null types.
                when {
                    property.returnType == Boolean::class.createType() -> {
                        json.getBoolean(name)
                    }
                    property.returnType == Int::class.createType() -> {
                        json.getInt(name)
                    }
                    property.returnType == String::class.createType() -> {
                        json.getString(name)
                    }
                    property.returnType == Double::class.createType() -> {
                        json.getDouble(name)
                    }
                    property.returnType == Long::class.createType() -> {
                        json.getLong(name)
                    }

                    property.returnType == String::class.createType().withNullability(true) -> {
                        json.getStringOrNull(name)
                    }

                    property.returnType == Int::class.createType().withNullability(true) -> {
                        json.getIntOrNull(name)
                    }
                    property.returnType == Double::class.createType().withNullability(true) -> {
                        json.getDoubleOrNull(name)
                    }
                    property.returnType == Long::class.createType().withNullability(true) -> {
                        json.getLongOrNull(name)
                    }
                    property.returnType == Boolean::class.createType().withNullability(true) -> {
                        json.getBooleanOrNull(name)
                    }

                    property.returnType.classifier == List::class -> {
                        val genericType =
                            property.javaGetter?.genericReturnType
                        if (genericType is ParameterizedType) {
                            val type =
                                genericType.actualTypeArguments.single() as Class<*>

                            // As in onResult, a supertype element class such as Object matches the
                            // String branch first.
                            when {
                                type.isAssignableFrom(String::class.java) -> {
                                    json.getStringArrayList(name)
                                }
                                type.isAssignableFrom(Int::class.javaObjectType) -> {
                                    json.getIntList(name)
                                }
                                type.isAssignableFrom(Long::class.javaObjectType) -> {
                                    json.getLongList(name)
                                }
                                else -> {
                                    // Any other element type is read as a list of JSON objects.
                                    val list: MutableList<Any> =
                                        mutableListOf()
                                    // A missing or non-array key leaves this parameter null; each
                                    // element must be a JSON object.
                                    json.optJSONArray(name)?.run {
                                        // Convert each JSON object of the array to the element type.
                                        repeat(length()) { index ->
                                            appendJsonParam(
                                                type,
                                                getJSONObject(index).toString(),
                                                list
                                            )
                                        }

                                        list
                                    }
                                }
                            }
                        } else {
                            null
                        }

                    }
                    // A missing key or an explicit JSON null falls through to the null default
                    // below.
                    !json.isNull(name) -> {
                        JsonValueParser.parse(
                            property,
                            json.getJSONObject(name).toString()
                        )
                    }

                    else -> null
                }
            } else {
                null
            }

            value
        }
            ?.toTypedArray()
        // A missing primary constructor leaves args null, skips the call and raises the
        // JSONException.
        val session = Session::class.primaryConstructor?.call(*(args ?: emptyArray()))
            ?: throw JSONException("Unable to parse json")
        // The Session is built, and any parsing error raised, even when no callback is set; it is
        // then dropped.
        listener?.let {
            session.let { it1 -> it.onSessionReceived(it1) }
        }
        // Reported only after a successful parse, since any exception above skips this line.
        statusListener?.onStatus(Task.Status.PERFORM_NEXT)
    }

    /**
     * Stores the callback for later onResult and onError calls; each call replaces the previously
     * stored one.
     */
    override fun handleResult(listener: SessionAuthCommand.DefaultSessionCallback) {
        this.listener = listener
    }
}
