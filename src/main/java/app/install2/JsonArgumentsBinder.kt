/*
 * Turns each object in a JSON array into an ApplicationRequestData by reflection and emits the
 * results one by one, in array order, to a flow collector. For every element, the primary
 * constructor's parameters are matched by name to the class's properties. Each property picks its
 * JSON key, and its declared type decides how the value is read: plain org.json getters for
 * non-null primitives, helper extensions for nullable ones and for lists of strings, ints or
 * longs, and the ignite parsers for lists of other classes and nested objects. The values are then
 * passed by position to the constructor.
 */
package app.install2

import ignite.aidl.JsonParamCollector
import ignite.aidl.JsonValueParser
import ignite.aidl.ReturnTypeChecks
import com.welsavel.ignite.cl.aidl.client.models.ApplicationRequestData
import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntList
import app.annotation.getIntOrNull
import app.annotation.getLongList
import app.annotation.getLongOrNull
import app.annotation.getStringArrayList
import app.annotation.getStringOrNull
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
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
 * Parses the incoming JSON array and converts its
 * elements to the corresponding [ApplicationRequestData] instances.
 *
 * @param jsonArray the incoming JSON array to parse
 */
class JsonArgumentsBinder(
    val jsonArray: JSONArray
) {
    /**
     * Starts the binding process and puts the results to the given collector
     *
     * @param collector the collector receiving the parsed instances
     * @throws JSONException if an element cannot be turned into an instance
     */
    suspend fun bind(collector: FlowCollector<ApplicationRequestData>) {
        // for every instance:
        for (index in 0 until jsonArray.length()) {
            // The element is turned back into text and reparsed below, so each constructor call
            // reads from its own JSONObject.
            val json = jsonArray.getJSONObject(index).toString()

            val instance = ApplicationRequestData::class

            // Properties are looked up because they give both the backing field, which carries the
            // key annotation, and the declared return type used to choose a reader.
            val params = instance.memberProperties
            val instanceConstructor = instance.primaryConstructor

            val values = instanceConstructor?.let { constructor ->
                val jsonObject = JSONObject(json)

                constructor.parameters.map { param ->
                    val constructorParameter = params.firstOrNull { it.name == param.name } ?: return@map null
                    val field = constructorParameter.javaField
                    // The annotation is read from the Java backing field, so a property without
                    // one always falls back to its own name. For example, a property packageName
                    // annotated with ExternalName("pkg") is read from the key "pkg".
                    val jsonName = field?.annotations.orEmpty().filterIsInstance<ExternalName>().firstOrNull()
                    val name = jsonName?.value ?: constructorParameter.name
                    val type = constructorParameter.returnType

                    // Branches are tried in order and types are compared exactly. A non-null Int
                    // matches only the getInt branch, while an Int? skips it and reaches
                    // getIntOrNull. A missing key for a non-null primitive makes the org.json
                    // getter throw JSONException.
                    when {
                        // Primitive
                        Boolean::class.createType() == type -> jsonObject.getBoolean(name)
                        Int::class.createType() == type -> jsonObject.getInt(name)
                        String::class.createType() == type -> jsonObject.getString(name)
                        Double::class.createType() == type -> jsonObject.getDouble(name)
                        Long::class.createType() == type -> jsonObject.getLong(name)

                        // Optional
                        String::class.createType().withNullability(true) == type -> jsonObject.getStringOrNull(name)
                        Int::class.createType().withNullability(true) == type -> jsonObject.getIntOrNull(name)
                        Double::class.createType().withNullability(true) == type -> jsonObject.getDoubleOrNull(name)
                        Long::class.createType().withNullability(true) == type -> jsonObject.getLongOrNull(name)
                        Boolean::class.createType().withNullability(true) == type -> jsonObject.getBooleanOrNull(name)

                        // Collection
                        ReturnTypeChecks.isReturnAssignable(constructorParameter, List::class.java) -> {
                            val genericType = constructorParameter.javaGetter?.genericReturnType
                            if (genericType is ParameterizedType) {
                                val subParameter = genericType.actualTypeArguments.first() as Class<*>
                                when {
                                    // isAssignableFrom also accepts a supertype of String, so such
                                    // an element type takes the string-list branch.
                                    subParameter.isAssignableFrom(String::class.java) -> jsonObject.getStringArrayList(name)
                                    // Type arguments are always boxed classes
                                    subParameter.isAssignableFrom(Int::class.javaObjectType) -> jsonObject.getIntList(name)
                                    subParameter.isAssignableFrom(Long::class.javaObjectType) -> jsonObject.getLongList(name)

                                    // Lists of other classes
                                    else -> {
                                        mutableListOf<Any?>().let { list ->
                                            val array = jsonObject.optJSONArray(name)
                                            array?.run {
                                                val length = array.length()
                                                var step = 0
                                                // The loop advances only by the index
                                                // appendJsonParam returns, so that call decides how
                                                // many elements each pass consumes. Every element
                                                // must be a JSON object, or getJSONObject throws.
                                                while (step < length) {
                                                    val value = array.getJSONObject(step).toString()
                                                    step = JsonParamCollector.appendJsonParam(subParameter, value, list, step, 1)
                                                }
                                                list
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A List type without type arguments gets null.
                                null
                            }
                        }

                        // Instances of other custom classes
                        else -> if (!jsonObject.isNull(name)) {
                            val value = jsonObject.getJSONObject(name).toString()
                            JsonValueParser.parse(constructorParameter, value)
                        } else {
                            null
                        }
                    }
                }.toTypedArray()
            }
            // With no primary constructor, both values and constructor are null and the element
            // fails with JSONException. Otherwise the built instance is emitted before the next
            // element is read.
            val constructor = instance.primaryConstructor
            collector.emit(
                constructor?.call(*(values ?: arrayOf())) ?: throw JSONException("Unable to parse json")
            )
        }
    }
}
