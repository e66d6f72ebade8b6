package app.command

import app.annotation.fromJson
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.internal.models.Data
import kotlin.reflect.KClass

/**
 * The forms in which the JSON callbacks of this package (AppListCommand, GetInventoryCallback,
 * InstallationResponseHandler, CommandResponseHandler ...) call the logger and the JSON mapper.
 */
internal fun ResultCallback.forwardConcatenated(p: String, timestamp: String?) =
    ResultForwarder.forwardConcatenated(p, timestamp, this)

internal fun ResultCallback.reportResult(p: String, timestamp: String?) =
    ResultForwarder.forwardConcatenated(p, timestamp, this)

internal fun ResultCallback.result(message: String) = report(message)

internal inline fun <reified T : Any> Data.autoObj(): T? = fromJson(jsonData, T::class)

internal fun <V : Any> parseObject(clazz: KClass<V>, json: String): V? = fromJson(json, clazz)
