/*
 * Converts between JSON text and Kotlin objects by reflection, and adds small JSONObject and
 * Bundle helpers. fromJson walks the target's primary constructor parameters and resolves each
 * JSON key from an ExternalName annotation or the property name. It then picks a reader by
 * property type and recurses for nested objects and object lists. toJson walks declared properties
 * the other way, writing scalars directly and recursing for nested values. The OrNull and list
 * helpers treat a missing key and JSON null alike.
 */
package app.annotation

import android.os.Bundle
import ignite.aidl.GenericTypes
import ignite.aidl.JsonObjects
import ignite.aidl.JsonParamCollector
import ignite.aidl.NullableTypeMatcher
import ignite.aidl.ReturnTypeChecks
import ignite.aidl.TypeMatcher
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.jvmErasure
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps JSON to instances of the target class [clazz].
 *
 * Binds field types to relevant primitive types such as strings, ints, doubles, etc.
 * Returns null if [clazz] has no primary constructor.
 */
internal fun <V : Any> fromJson(
    json: String,
    clazz: KClass<V>
): V? {
    // JSONObject(json) throws JSONException for malformed text, so bad input fails before any
    // reflection runs.
    val jsonObj = JSONObject(json)
    val clsProps = clazz.memberProperties
    val clsConstructor = clazz.primaryConstructor

    // Stays null when the class has no primary constructor; the final call then also finds no
    // constructor and returns null. Values are built in constructor parameter order because call
    // takes them positionally.
    val mappedParams =
        clsConstructor?.parameters?.map {
            // single throws when no property, or more than one, has the parameter's name, so every
            // constructor parameter must also be declared as a property.
            val field = clsProps.single { clsField -> clsField.name == it.name }
            // The annotation is read from the backing field; for example a property userId
            // annotated with ExternalName("user_id") is read from key "user_id", and an
            // unannotated one from "userId".
            val jsonKey =
                field.javaField
                    ?.annotations
                    ?.filterIsInstance<ExternalName>()
                    ?.firstOrNull()
                    ?.value
                    ?: field.name
            // Branches are tried top to bottom and the first matcher reporting true wins, so the
            // non-nullable checks come before the nullable ones and the list and nested-object
            // branches act as fallbacks.
            when {
                // The plain getters throw JSONException when the key is missing or cannot be read
                // as the requested type, which aborts the whole mapping.
                TypeMatcher.matchesType(Boolean::class.javaPrimitiveType!!, field.returnType) -> {
                    jsonObj.getBoolean(jsonKey)
                }

                TypeMatcher.matchesType(Int::class.javaPrimitiveType!!, field.returnType) -> {
                    jsonObj.getInt(jsonKey)
                }

                TypeMatcher.matchesType(String::class.java, field.returnType) -> {
                    jsonObj.getString(jsonKey)
                }

                TypeMatcher.matchesType(Double::class.javaPrimitiveType!!, field.returnType) -> {
                    jsonObj.getDouble(jsonKey)
                }

                TypeMatcher.matchesType(Long::class.javaPrimitiveType!!, field.returnType) -> {
                    jsonObj.getLong(jsonKey)
                }

                // These readers return null when the key is absent or holds JSON null, so missing
                // optional fields become null constructor arguments.
                NullableTypeMatcher.matchesNullableType(String::class.java, true, field.returnType) -> {
                    jsonObj.getStringOrNull(jsonKey)
                }

                NullableTypeMatcher.matchesNullableType(
                    Int::class.javaPrimitiveType!!,
                    true,
                    field.returnType
                ) -> {
                    jsonObj.getIntOrNull(jsonKey)
                }

                NullableTypeMatcher.matchesNullableType(
                    Double::class.javaPrimitiveType!!,
                    true,
                    field.returnType
                ) -> {
                    jsonObj.getDoubleOrNull(jsonKey)
                }

                NullableTypeMatcher.matchesNullableType(
                    Long::class.javaPrimitiveType!!,
                    true,
                    field.returnType
                ) -> {
                    jsonObj.getLongOrNull(jsonKey)
                }

                NullableTypeMatcher.matchesNullableType(
                    Boolean::class.javaPrimitiveType!!,
                    true,
                    field.returnType
                ) -> {
                    jsonObj.getBooleanOrNull(jsonKey)
                }

                // Only a parameterized getter return type is handled; its element class is
                // compared against String, Integer and Long before falling back to per-element
                // object parsing.
                field.returnType.jvmErasure.java.isAssignableFrom(List::class.java) -> {
                    val genericType = field.javaGetter?.genericReturnType

                    if (genericType is ParameterizedType) {
                        val argsType =
                            GenericTypes.typeArguments(
                                genericType,
                                "genericType.actualTypeArguments"
                            ) as Class<*>
                        when {
                            argsType.isAssignableFrom(String::class.java) -> {
                                jsonObj.getStringArrayList(jsonKey)
                            }

                            argsType.isAssignableFrom(Int::class.javaObjectType) -> {
                                jsonObj.getIntList(jsonKey)
                            }

                            argsType.isAssignableFrom(Long::class.javaObjectType) -> {
                                jsonObj.getLongList(jsonKey)
                            }

                            else -> {
                                // optJSONArray yields null when the key is missing or not an
                                // array; let then produces null for the parameter instead of an
                                // empty list.
                                val jsonArray = jsonObj.optJSONArray(jsonKey)
                                val paramList = mutableListOf<Any>()
                                jsonArray?.let { arr ->
                                    val length = arr.length()
                                    var idx = 0
                                    while (idx < length) {
                                        // getJSONObject throws unless the element is a JSON
                                        // object; it is re-serialized to text for the string-based
                                        // parsing that follows.
                                        val itemJson = arr.getJSONObject(idx).toString()
                                        // Adds the parsed item to paramList and returns the next index.
                                        idx =
                                            JsonParamCollector.appendJsonParam(
                                                argsType,
                                                itemJson,
                                                paramList,
                                                idx,
                                                1
                                            )
                                    }
                                    paramList
                                }
                            }
                        }
                    } else {
                        // Without type arguments the element type is unknown, so the parameter is
                        // passed null.
                        null
                    }
                }

                else -> {
                    // Recurses with the erasure of the declared type; a missing key or JSON null
                    // yields null, and so does a nested class without a primary constructor.
                    if (!jsonObj.isNull(jsonKey)) {
                        JsonObjects.getNestedJsonString(
                            jsonObj,
                            jsonKey,
                            "this.getJSONObject(name).toString()"
                        ).let { nestedJson -> fromJson(nestedJson, field.returnType.jvmErasure) }
                    } else {
                        null
                    }
                }
            }
        }?.toTypedArray()

    return clazz.primaryConstructor?.call(*(mappedParams ?: emptyArray()))
}

/**
 * Maps [clazz] instances of [obj] to an equivalent [JSONObject].
 */
internal fun <V : Any> toJson(
    obj: V,
    clazz: KClass<*>
): JSONObject {
    val jsonObj = JSONObject()

    // Only properties declared in clazz itself are visited; inherited ones are not written.
    for (prop in clazz.declaredMemberProperties) {
        // Invokes the getter on obj, so obj must be an instance of clazz.
        val propValue = prop.call(obj)
        // Same key rule as fromJson, so a value written here is read back under the same name.
        val jsonKey =
            prop.javaField
                ?.annotations
                ?.filterIsInstance<ExternalName>()
                ?.firstOrNull()
                ?.value
                ?: prop.name

        when {
            TypeMatcher.matchesType(
                Boolean::class.javaPrimitiveType!!,
                prop.returnType
            ) ||
                TypeMatcher.matchesType(
                    Int::class.javaPrimitiveType!!,
                    prop.returnType
                ) ||
                TypeMatcher.matchesType(
                    String::class.java,
                    prop.returnType
                ) ||
                TypeMatcher.matchesType(
                    Double::class.javaPrimitiveType!!,
                    prop.returnType
                ) ||
                TypeMatcher.matchesType(
                    Long::class.javaPrimitiveType!!,
                    prop.returnType
                ) ||
                NullableTypeMatcher.matchesNullableType(
                    Boolean::class.javaPrimitiveType!!,
                    true,
                    prop.returnType
                ) ||
                NullableTypeMatcher.matchesNullableType(
                    String::class.java,
                    true,
                    prop.returnType
                ) ||
                NullableTypeMatcher.matchesNullableType(
                    Int::class.javaPrimitiveType!!,
                    true,
                    prop.returnType
                ) ||
                NullableTypeMatcher.matchesNullableType(
                    Double::class.javaPrimitiveType!!,
                    true,
                    prop.returnType
                ) ||
                NullableTypeMatcher.matchesNullableType(
                    Long::class.javaPrimitiveType!!,
                    true,
                    prop.returnType
                )
            -> {
                // org.json removes the mapping when put receives null, so a null scalar leaves no
                // key at all, whereas the nested-object branch writes JSON null.
                jsonObj.put(jsonKey, propValue)
            }

            ReturnTypeChecks.isReturnAssignable(prop, List::class.java) -> {
                val genericType = prop.javaGetter?.genericReturnType
                // If the getter's return type has no type arguments, nothing is written for this
                // property.
                if (genericType is ParameterizedType) {
                    val argsType =
                        GenericTypes.typeArguments(
                            genericType,
                            "genericType.actualTypeArguments"
                        ) as Class<*>
                    when {
                        argsType.isAssignableFrom(String::class.java) -> {
                            jsonObj.put(jsonKey, propValue)
                        }

                        // javaPrimitiveType is non-null for boxed element classes such as Integer
                        // or Long, so those lists are stored as they are, like String lists.
                        argsType.kotlin.javaPrimitiveType != null -> {
                            jsonObj.put(jsonKey, propValue)
                        }

                        else -> {
                            // Each non-null element is serialized recursively against the element
                            // class; null elements stay null in the array.
                            jsonObj.put(jsonKey, JSONArray((propValue as List<*>).map { item -> item?.let { toJson(it, argsType.kotlin) } }))
                        }
                    }
                }
            }

            else -> {
                // The declared type's erasure decides which properties are written, so a subclass
                // instance contributes only that type's own properties; a null value becomes
                // JSONObject.NULL, keeping the key present.
                val obj =
                    propValue?.let {
                        toJson(it, prop.returnType.jvmErasure)
                    } ?: JSONObject.NULL

                jsonObj.put(jsonKey, obj)
            }
        }
    }

    return jsonObj
}

/**
 * Converts a [Bundle] to a [JSONObject].
 */
internal fun Bundle.bundleToJson(): JSONObject {
    val json = JSONObject()
    val keys = keySet()
    for (key in keys) {
        try {
            // JSONObject.wrap turns collections, arrays and maps into JSON forms; a key whose put
            // throws is printed and skipped, so the result may lack keys present in the bundle.
            json.put(key, JSONObject.wrap(get(key)))
        } catch (e: JSONException) {
            println("JSONException: ${e.localizedMessage}")
        }
    }
    return json
}

/**
 * Returns value in Boolean for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getBooleanOrNull(key: String): Boolean? {
    // isNull is true both for a missing key and for JSON null; any other value still goes through
    // getBoolean, which throws if it cannot be read as a boolean.
    return if (!this.isNull(key)) getBoolean(key) else null
}

/**
 * Returns value in Double for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getDoubleOrNull(key: String): Double? {
    return if (!this.isNull(key)) getDouble(key) else null
}

/**
 * Returns value in Int for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getIntOrNull(key: String): Int? {
    return if (!this.isNull(key)) getInt(key) else null
}

/**
 * Returns ArrayList<String> for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getStringList(key: String): ArrayList<String>? {
    return if (!this.isNull(key)) {
        // getJSONArray throws when the value is present but not an array; elements are copied in
        // index order.
        getJSONArray(key).let { jsonArray ->
            arrayListOf<String>().apply {
                for (i in 0 until jsonArray.length()) {
                    jsonArray.getString(i).let { value ->
                        add(value)
                    }
                }
            }
        }
    } else {
        null
    }
}

/**
 * Returns List<Int> for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getIntList(key: String): List<Int>? =
    if (!this.isNull(key)) getJSONArray(key).let { arr -> List(arr.length()) { arr.getInt(it) } } else null

/**
 * Returns List<Long> for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getLongList(key: String): List<Long>? =
    if (!this.isNull(key)) getJSONArray(key).let { arr -> List(arr.length()) { arr.getLong(it) } } else null

/**
 * Returns value in Long for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getLongOrNull(key: String): Long? {
    return if (!this.isNull(key)) getLong(key) else null
}

/**
 * Returns value in String for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getStringOrNull(key: String): String? {
    return if (!this.isNull(key)) getString(key) else null
}

/**
 * Returns ArrayList<String> for given [key] if [key] is not NULL else null.
 */
internal fun JSONObject.getStringArrayList(key: String): ArrayList<String>? {
    return if (!this.isNull(key)) {
        getJSONArray(key).let { jsonArray ->
            arrayListOf<String>().apply {
                for (i in 0 until jsonArray.length()) {
                    jsonArray.getString(i).let { value ->
                        add(value)
                    }
                }
            }
        }
    } else {
        null
    }
}
