/*
 * Adapts a single text-to-object mapper, fromJson with a KClass, to receiver forms: Class
 * arguments go through .kotlin, one form parses for a property through JsonValueParser, and toJson
 * maps back.
 */
package app.annotation

import ignite.aidl.JsonValueParser
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject

/**
 * The receiver forms in which the JSON callbacks (JsonResponseDispatcher, TaskInfoCallback,
 * ReflectiveJsonCallback) call [fromJson].
 */
internal fun <V : Any> Class<V>.parseJson(json: String): V? = fromJson(json, kotlin)

internal fun String.parseJson(clazz: Class<*>): Any? = fromJson(this, clazz.kotlin)

internal fun String.parseJson(property: KCallable<*>): Any? = JsonValueParser.parse(property, this)

internal fun String.parseAs(clazz: Class<*>): Any? = fromJson(this, clazz.kotlin)

internal fun <V : Any> V.toJson(clazz: KClass<*>): JSONObject = toJson(this, clazz)

/**
 * Goes through text because the mapper reads strings; a null parse throws JSONException, as the
 * String form below also does.
 */
internal inline fun <reified T : Any> JSONObject.fromJson(): T =
    fromJson(toString(), T::class) ?: throw JSONException("Unable to parse json")

internal inline fun <reified T : Any> String.fromJson(): T =
    fromJson(this, T::class) ?: throw JSONException("Unable to parse json")

internal fun <V : Any> String.fromJson(clazz: KClass<V>): V? = fromJson(this, clazz)
