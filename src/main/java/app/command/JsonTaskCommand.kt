/*
 * Turns JSON strings handed to a service callback into TaskInfo or Error objects by reflection,
 * and passes them to an IResponseCallback through runOnMainThread. For each primary-constructor
 * parameter, the member property with the same name supplies the JSON key (its ExternalName value,
 * else its own name) and its declared type picks the reader: throwing getters for the five plain
 * types, OrNull helpers for their nullable forms, list helpers, or nested-object parsing.
 * handleScheduled and handleStart build a TaskInfo and differ only in which callback method gets
 * it. handleError first unwraps a Data envelope, builds an Error, sets its task id, and lets
 * routeError choose between notifying the callback and telling the task listener to perform the
 * next task.
 */
package app.command

import actions.Task
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntList
import app.annotation.getIntOrNull
import app.annotation.getLongList
import app.annotation.getLongOrNull
import app.annotation.getStringArrayList
import app.annotation.getStringOrNull
import app.annotation.parseJson
import app.annotation.runOnMainThread
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Response
import com.welsavel.ignite.cl.aidl.client.models.TaskInfo
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.internal.models.Data
import ignite.aidl.IgniteServiceCallback
import ignite.aidl.JsonParamCollector
import ignite.aidl.JsonValueParser
import ignite.aidl.NullableTypeMatcher
import ignite.aidl.ReturnTypeChecks
import ignite.aidl.TypeMatcher
import org.json.JSONObject
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import java.lang.reflect.ParameterizedType

/**
 * handleErrorCode14 is read only by routeError, where it sends error code 14 to the task listener
 * instead of the callback.
 */
abstract class JsonTaskCommand(val handleErrorCode14: Boolean) : IgniteServiceCallback.Stub() {

    /**
     * This, onProgress and onStop are left empty, so start, progress and stop notifications from
     * the service have no effect in this class.
     */
    override fun onStart(taskId: String?) {
    }

    override fun onProgress(progress: String?) {
    }

    override fun onStop(taskId: String?) {
    }

    companion object {
        // Builds a TaskInfo through its primary constructor, reading each argument from the JSON by property name.
        @JvmStatic
        fun handleScheduled(jsonStr: String?, callback: IResponseCallback<*, *, *>?) {
            // A null string returns quietly, so neither onScheduled nor any error reaches the
            // callback.
            if (jsonStr == null) return
            // Malformed JSON makes the JSONObject constructor throw JSONException, which is not
            // caught here and goes to the caller.
            val jsonObject = JSONObject(jsonStr)
            val properties = TaskInfo::class.memberProperties
            val constructor = TaskInfo::class.primaryConstructor
            // Arguments are built in constructor parameter order so the spread call below lines up
            // by position; a parameter with no same-named property becomes null, which call
            // rejects if that parameter is non-null.
            val args = constructor?.parameters?.map { param ->
                val prop = properties.firstOrNull { it.name == param.name }
                prop?.let {
                    // Only annotations on the backing field are read, so an ExternalName placed on
                    // the getter or constructor parameter is not seen and the property name is
                    // used as the key.
                    val externalName = it.javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()
                        ?.value ?: it.name
                    val returnType = it.returnType
                    // Branch order matters: the non-null checks come first and use JSONObject
                    // getters that throw when the key is missing or has the wrong type. Any type
                    // matching no branch is read as a nested object: a missing key or JSON null
                    // gives null (isNull is true for both), otherwise the sub-object is turned
                    // back into text and given to JsonValueParser with the property.
                    when {
                        TypeMatcher.matchesType(Boolean::class.javaPrimitiveType!!, returnType) ->
                            jsonObject.getBoolean(externalName)
                        TypeMatcher.matchesType(Int::class.javaPrimitiveType!!, returnType) ->
                            jsonObject.getInt(externalName)
                        TypeMatcher.matchesType(String::class.java, returnType) ->
                            jsonObject.getString(externalName)
                        TypeMatcher.matchesType(Double::class.javaPrimitiveType!!, returnType) ->
                            jsonObject.getDouble(externalName)
                        TypeMatcher.matchesType(Long::class.javaPrimitiveType!!, returnType) ->
                            jsonObject.getLong(externalName)
                        // These five branches cover the nullable forms of the same types and read
                        // through the OrNull helpers instead of the throwing getters.
                        NullableTypeMatcher.matchesNullableType(String::class.java, true, returnType) ->
                            jsonObject.getStringOrNull(externalName)
                        NullableTypeMatcher.matchesNullableType(Int::class.javaPrimitiveType!!, true, returnType) ->
                            jsonObject.getIntOrNull(externalName)
                        NullableTypeMatcher.matchesNullableType(Double::class.javaPrimitiveType!!, true, returnType) ->
                            jsonObject.getDoubleOrNull(externalName)
                        NullableTypeMatcher.matchesNullableType(Long::class.javaPrimitiveType!!, true, returnType) ->
                            jsonObject.getLongOrNull(externalName)
                        NullableTypeMatcher.matchesNullableType(Boolean::class.javaPrimitiveType!!, true, returnType) ->
                            jsonObject.getBooleanOrNull(externalName)
                        // The element type comes from the Java getter's generic return type; a
                        // property without a Java getter or without type arguments gets null.
                        ReturnTypeChecks.isReturnAssignable(it, List::class.java) -> {
                            val javaGetter = it.javaGetter
                            val genericType = javaGetter?.genericReturnType
                            if (genericType is ParameterizedType) {
                                // Only the first type argument is used, and it must be a plain
                                // Class; a wildcard or a nested generic such as a list of lists
                                // fails this cast with ClassCastException.
                                val actualTypeArg = genericType.actualTypeArguments[0] as Class<*>
                                when {
                                    // isAssignableFrom tests whether the element type is a
                                    // supertype of String, so a List<CharSequence> or List<Any>
                                    // also takes this branch and is filled with strings.
                                    actualTypeArg.isAssignableFrom(String::class.java) ->
                                        jsonObject.getStringArrayList(externalName)
                                    // Int::class.javaObjectType is java.lang.Integer, the boxed
                                    // form that appears in a generic signature; Long below works
                                    // the same way.
                                    actualTypeArg.isAssignableFrom(Int::class.javaObjectType) ->
                                        jsonObject.getIntList(externalName)
                                    actualTypeArg.isAssignableFrom(Long::class.javaObjectType) ->
                                        jsonObject.getLongList(externalName)
                                    else -> {
                                        // For any other element type, each array entry must be a
                                        // JSON object and is parsed into actualTypeArg; a
                                        // non-object entry makes getJSONObject throw.
                                        val list = mutableListOf<Any?>()
                                        // optJSONArray gives null for a missing key or a non-array
                                        // value, so the property then receives null, not an empty
                                        // list.
                                        val jsonArray = jsonObject.optJSONArray(externalName)
                                        jsonArray?.let { arr ->
                                            for (i in 0 until arr.length()) {
                                                list.add(arr.getJSONObject(i).toString().parseJson(actualTypeArg))
                                            }
                                            list
                                        }
                                    }
                                }
                            } else null
                        }
                        else -> if (jsonObject.isNull(externalName)) null
                        else JsonValueParser.parse(it, jsonObject.getJSONObject(externalName).toString())
                    }
                }
            }?.toTypedArray()
            // The constructor is looked up again here; if TaskInfo had no primary constructor both
            // lookups are null and JSONException is thrown. A wrong argument count or type
            // surfaces from call as an exception instead.
            val parsedTaskInfo = TaskInfo::class.primaryConstructor?.call(*(args ?: emptyArray<Any?>()))
                ?: throw org.json.JSONException("Unable to parse json")
            // The unchecked cast lets onScheduled accept the TaskInfo; a null callback means the
            // parsed object is dropped.
            runOnMainThread { (callback as IResponseCallback<*, Any?, *>?)?.onScheduled(parsedTaskInfo) }
        }

        @JvmStatic
        fun handleSuccess(response: Response, callback: IResponseCallback<*, *, *>?, commandCompleteListener: Task.TaskListener) {
            // The listener is told FINISH on the calling thread before onSuccess is handed to
            // runOnMainThread, and this status is sent even when callback is null.
            commandCompleteListener.onStatus(Task.Status.FINISH)
            runOnMainThread { (callback as IResponseCallback<Response, *, *>?)?.onSuccess(response) }
        }

        /**
         * Parses exactly like handleScheduled but delivers to onStart, so a change to the type
         * mapping has to be made here, in handleScheduled and in handleError's local function.
         */
        @JvmStatic
        fun handleStart(jsonStr: String?, callback: IResponseCallback<*, *, *>?) {
            if (jsonStr == null) return
            val jsonObject = JSONObject(jsonStr)
            val properties = TaskInfo::class.memberProperties
            val constructor = TaskInfo::class.primaryConstructor
            val args = constructor?.parameters?.map {
                // Properties are matched to constructor parameters by name, the same rule as in
                // handleScheduled.
                properties.firstOrNull { prop -> prop.name == it.name }?.let { prop ->
                    val name2 = prop.javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()?.value ?: prop.name
                    val retType = prop.returnType
                    when {
                        TypeMatcher.matchesType(Boolean::class.javaPrimitiveType!!, retType) ->
                            jsonObject.getBoolean(name2)
                        TypeMatcher.matchesType(Int::class.javaPrimitiveType!!, retType) ->
                            jsonObject.getInt(name2)
                        TypeMatcher.matchesType(String::class.java, retType) ->
                            jsonObject.getString(name2)
                        TypeMatcher.matchesType(Double::class.javaPrimitiveType!!, retType) ->
                            jsonObject.getDouble(name2)
                        TypeMatcher.matchesType(Long::class.javaPrimitiveType!!, retType) ->
                            jsonObject.getLong(name2)
                        NullableTypeMatcher.matchesNullableType(String::class.java, true, retType) ->
                            jsonObject.getStringOrNull(name2)
                        NullableTypeMatcher.matchesNullableType(Int::class.javaPrimitiveType!!, true, retType) ->
                            jsonObject.getIntOrNull(name2)
                        NullableTypeMatcher.matchesNullableType(Double::class.javaPrimitiveType!!, true, retType) ->
                            jsonObject.getDoubleOrNull(name2)
                        NullableTypeMatcher.matchesNullableType(Long::class.javaPrimitiveType!!, true, retType) ->
                            jsonObject.getLongOrNull(name2)
                        NullableTypeMatcher.matchesNullableType(Boolean::class.javaPrimitiveType!!, true, retType) ->
                            jsonObject.getBooleanOrNull(name2)
                        // List handling mirrors handleScheduled: string, Int and Long elements use
                        // the helpers, other element types are parsed one object at a time.
                        ReturnTypeChecks.isReturnAssignable(prop, List::class.java) -> {
                            val paramType = prop.javaGetter?.genericReturnType
                            if (paramType is ParameterizedType) {
                                val genericType = paramType.actualTypeArguments[0]
                                val clazz = genericType as Class<*>
                                when {
                                    clazz.isAssignableFrom(String::class.java) ->
                                        jsonObject.getStringArrayList(name2)
                                    clazz.isAssignableFrom(Int::class.javaObjectType) ->
                                        jsonObject.getIntList(name2)
                                    clazz.isAssignableFrom(Long::class.javaObjectType) ->
                                        jsonObject.getLongList(name2)
                                    else -> {
                                        val list = mutableListOf<Any?>()
                                        jsonObject.optJSONArray(name2)?.let { arr ->
                                            for (i in 0 until arr.length()) {
                                                list.add(arr.getJSONObject(i).toString().parseJson(clazz))
                                            }
                                            list
                                        }
                                    }
                                }
                            } else null
                        }
                        else -> {
                            // A missing key or explicit JSON null yields null; anything else must
                            // be a JSON object or getJSONObject throws.
                            if (jsonObject.isNull(name2)) null else {
                                val nested = jsonObject.getJSONObject(name2).toString()
                                JsonValueParser.parse(prop, nested)
                            }
                        }
                    }
                }
            }?.toTypedArray()
            // Null here only when TaskInfo has no primary constructor, which becomes a
            // JSONException.
            val instance = TaskInfo::class.primaryConstructor?.call(*(args ?: emptyArray<Any?>()))
                ?: throw org.json.JSONException("Unable to parse json")
            runOnMainThread { (callback as IResponseCallback<*, Any?, *>?)?.onStart(instance) }
        }
    }

    /**
     * Unlike the companion handlers this is a member, since it needs handleErrorCode14 through
     * routeError. jsonStr is a Data envelope: the Error fields come from its jsonData and the task
     * id from its taskId.
     */
    fun handleError(jsonStr: String?, commandCompleteListener: Task.TaskListener, callback: IResponseCallback<*, Error, *>?) {
        if (jsonStr == null) return
        // Data.fromJson unwraps the envelope; its jsonData must itself be a JSON object, or the
        // next line throws JSONException.
        val data = Data.fromJson(jsonStr)
        val jsonObject = JSONObject(data.jsonData)
        val properties = Error::class.memberProperties
        val constructor = Error::class.primaryConstructor

        // Same key and type mapping as in handleScheduled and handleStart, written once as a local
        // function and applied to Error's properties.
        fun getPropertyValue(prop: kotlin.reflect.KProperty1<Error, *>, jsonObj: JSONObject): Any? {
            val externalName = prop.javaField?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()
                ?.value ?: prop.name
            val returnType = prop.returnType
            return when {
                TypeMatcher.matchesType(Boolean::class.javaPrimitiveType!!, returnType) ->
                    jsonObj.getBoolean(externalName)
                TypeMatcher.matchesType(Int::class.javaPrimitiveType!!, returnType) ->
                    jsonObj.getInt(externalName)
                TypeMatcher.matchesType(String::class.java, returnType) ->
                    jsonObj.getString(externalName)
                TypeMatcher.matchesType(Double::class.javaPrimitiveType!!, returnType) ->
                    jsonObj.getDouble(externalName)
                TypeMatcher.matchesType(Long::class.javaPrimitiveType!!, returnType) ->
                    jsonObj.getLong(externalName)
                NullableTypeMatcher.matchesNullableType(String::class.java, true, returnType) ->
                    jsonObj.getStringOrNull(externalName)
                NullableTypeMatcher.matchesNullableType(Int::class.javaPrimitiveType!!, true, returnType) ->
                    jsonObj.getIntOrNull(externalName)
                NullableTypeMatcher.matchesNullableType(Double::class.javaPrimitiveType!!, true, returnType) ->
                    jsonObj.getDoubleOrNull(externalName)
                NullableTypeMatcher.matchesNullableType(Long::class.javaPrimitiveType!!, true, returnType) ->
                    jsonObj.getLongOrNull(externalName)
                NullableTypeMatcher.matchesNullableType(Boolean::class.javaPrimitiveType!!, true, returnType) ->
                    jsonObj.getBooleanOrNull(externalName)
                ReturnTypeChecks.isReturnAssignable(prop, List::class.java) -> {
                    val genericType = prop.javaGetter?.genericReturnType
                    if (genericType is ParameterizedType) {
                        val clz = genericType.actualTypeArguments[0]
                        val clazz = clz as Class<*>
                        when {
                            clazz.isAssignableFrom(String::class.java) ->
                                jsonObj.getStringArrayList(externalName)
                            clazz.isAssignableFrom(Int::class.javaObjectType) ->
                                jsonObj.getIntList(externalName)
                            clazz.isAssignableFrom(Long::class.javaObjectType) ->
                                jsonObj.getLongList(externalName)
                            else -> {
                                // Here the list is created inside let, so a missing array still
                                // gives null, not an empty list.
                                jsonObj.optJSONArray(externalName)?.let { arr ->
                                    val outList = mutableListOf<Any?>()
                                    for (j in 0 until arr.length()) {
                                        val jo = arr.getJSONObject(j)
                                        val parsed = jo.toString().parseJson(clazz)
                                        outList.add(parsed)
                                    }
                                    outList
                                }
                            }
                        }
                    } else null
                }
                else -> {
                    if (jsonObj.isNull(externalName)) null
                    else {
                        val j = jsonObj.getJSONObject(externalName)
                        JsonValueParser.parse(prop, j.toString())
                    }
                }
            }
        }

        // Parameters with no same-named Error property pass null.
        val argsArray = constructor?.parameters?.map { param ->
            properties.firstOrNull { it.name == param.name }?.let { prop ->
                getPropertyValue(prop, jsonObject)
            }
        }?.toTypedArray()
        var result = constructor?.let {
            val argsArr = argsArray ?: emptyArray<Any?>()
            it.call(*argsArr)
        }
        // result is null only when Error has no primary constructor; a failed constructor call
        // throws before reaching this line.
        if (result == null) throw org.json.JSONException("Unable to parse json")
        var errorObj = result
        // Set after construction, so the envelope's task id replaces any taskId value parsed from
        // jsonData.
        errorObj.taskId = data.taskId
        // On the usual path only the callback hears about the error, through ErrorNotifier on the
        // main thread, and the listener gets no status; on the handled path only the listener is
        // told PERFORM_NEXT.
        routeError(errorObj, {
            if (callback != null) runOnMainThread(ErrorNotifier(callback, errorObj))
        }) {
            commandCompleteListener.onStatus(Task.Status.PERFORM_NEXT)
        }
    }

    /**
     * Left empty, so an error sent through this callback does not reach handleError; handleError
     * has to be called directly with a listener and callback.
     */
    override fun onError(jsonError: String?) {
    }

    // With handleErrorCode14 set, an error with code 14 runs handledAction instead of the usual reporting.
    fun routeError(error: Error, usualAction: () -> Unit, handledAction: () -> Unit) {
        // Example: with handleErrorCode14 true, code 14 runs handledAction and code 7 runs
        // usualAction; with it false, code 14 also runs usualAction.
        if (handleErrorCode14 && error.code == 14) {
            handledAction()
        } else {
            usualAction()
        }
    }
}
