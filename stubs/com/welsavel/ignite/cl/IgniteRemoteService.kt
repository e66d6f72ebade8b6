package com.welsavel.ignite.cl

/*
 * Stand-in for the Ignite install service, which is another app on a real device: the service the
 * app's Ignite client binds by the intent action "com.welsavel.ignite.cl.IgniteRemoteService".
 * It answers the AIDL transactions of ignite.aidl.IgniteServiceAPI the way the client's callers
 * read them: version, authentication (unsubscribeFrom), application list (initializeAsync),
 * install (requestWithParams), application details (fetch), inventory (initialize), task info
 * (unsubscribe), cancel (subscribe), properties (execute), perform action (subscribeTo) and the
 * client's log lines (setPriority). It keeps everything in memory: the clients it knows, the
 * sessions it granted, the applications it offers, the installs it ran.
 *
 * Answers follow the client's callbacks: a success payload goes to IgniteServiceCallback.onError
 * and an error payload to onResult, each as {"data": {...}, "taskId": ...}.
 */

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import ignite.aidl.IgniteServiceAPI
import ignite.aidl.IgniteServiceCallback
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class IgniteRemoteService : Service() {

    override fun onBind(intent: Intent?): IBinder = Api()

    /** An application the service offers for install. */
    data class Offered(val applicationId: Int, val packageName: String, val name: String)

    inner class Api : IgniteServiceAPI.Stub() {

        override fun version(): String = envelope(
            JSONObject()
                .put("sdkVersion", "3.1.0-642")
                .put("igniteVersion", "stand-in")
                .put("features", JSONArray().apply {
                    FEATURES.forEach {
                        put(JSONObject().put("type", it).put("versionCode", 1).put("description", "$it on the stand-in"))
                    }
                }),
            null
        )

        /** Authentication: the client sends its id, its secret and the SDK extras. */
        override fun unsubscribeFrom(
            offerId: String?,
            placementCode: String?,
            providersInfo: Bundle?,
            callback: IgniteServiceCallback?
        ) {
            val secret = clients[offerId ?: ""]
            if (secret == null || secret != placementCode) {
                callback?.onResult(error(401, "Unknown client or wrong secret", null))
                return
            }
            val token = UUID.randomUUID().toString()
            sessions[token] = offerId!!
            callback?.onError(envelope(JSONObject().put("token", token), null))
        }

        /** Application list. */
        override fun initializeAsync(params: Bundle?, providersInfo: Bundle?, callback: IgniteServiceCallback?) {
            if (!authorised(params, callback)) return
            val list = JSONArray()
            offered.forEach {
                list.put(
                    JSONObject()
                        .put("ApplicationId", it.applicationId)
                        .put("ID", it.applicationId)
                        .put("APKPackageName", it.packageName)
                        .put("ApplicationName", it.name)
                        .put("IsAppInstalled", installed.contains(it.packageName))
                )
            }
            callback?.onError(envelope(JSONObject().put("applications", list), null))
        }

        /** Install: data is the client's {"data": application} request. */
        override fun requestWithParams(
            adapterId: String?,
            actionAndParams: Bundle?,
            providersInfo: Bundle?,
            callback: IgniteServiceCallback?
        ) {
            if (!authorised(actionAndParams, callback)) return
            val application = JSONObject(adapterId ?: "{}").optJSONObject("data") ?: JSONObject()
            val offer = offered.firstOrNull {
                it.packageName == application.optString("packageName") ||
                    it.applicationId == application.optInt("applicationId", -1)
            }
            if (offer == null) {
                callback?.onResult(error(404, "Application is not offered", null))
                return
            }
            val taskId = "task-${taskIds.incrementAndGet()}"
            tasks[taskId] = offer.packageName
            installed.add(offer.packageName)
            callback?.onError(
                envelope(
                    JSONObject().put("applicationId", offer.applicationId).put("packageName", offer.packageName),
                    taskId
                )
            )
        }

        /** Application details: data is the client's {"data": application} request. */
        override fun fetch(offerId: String?, params: Bundle?, providersInfo: Bundle?, callback: IgniteServiceCallback?) {
            if (!authorised(params, callback)) return
            val application = JSONObject(offerId ?: "{}").optJSONObject("data") ?: JSONObject()
            val offer = offered.firstOrNull { it.packageName == application.optString("packageName") }
            if (offer == null) {
                callback?.onResult(error(404, "Application is not offered", null))
                return
            }
            callback?.onError(
                envelope(
                    JSONObject().put(
                        "applicationSummary",
                        JSONObject()
                            .put("ApplicationId", offer.applicationId)
                            .put("ID", offer.applicationId)
                            .put("APKPackageName", offer.packageName)
                            .put("ApplicationName", offer.name)
                            .put("IsAppInstalled", installed.contains(offer.packageName))
                    ),
                    null
                )
            )
        }

        /** Inventory: the packages the service installed. */
        override fun initialize(params: Bundle?, providersInfo: Bundle?, callback: IgniteServiceCallback?) {
            if (!authorised(params, callback)) return
            val packages = JSONArray()
            installed.forEach { packages.put(JSONObject().put("packageName", it).put("versionCode", 1)) }
            callback?.onError(envelope(JSONObject().put("packages", packages), null))
        }

        /** Task info. */
        override fun unsubscribe(offerId: String?, params: Bundle?, callback: IgniteServiceCallback?) {
            if (!authorised(params, callback)) return
            val packageName = tasks[offerId ?: ""]
            if (packageName == null) {
                callback?.onResult(error(404, "Unknown task", offerId))
                return
            }
            // Task info travels bare, not in a data envelope.
            callback?.onError(
                JSONObject()
                    .put("taskId", offerId)
                    .put("status", if (installed.contains(packageName)) 2 else 1)
                    .put("application", JSONObject().put("packageName", packageName))
                    .toString()
            )
        }

        /** Cancel a task. */
        override fun subscribe(offerId: String?, params: Bundle?, callback: IgniteServiceCallback?) {
            if (!authorised(params, callback)) return
            if (tasks.remove(offerId ?: "") == null) {
                callback?.onResult(error(404, "Unknown task", offerId))
                return
            }
            callback?.onError(envelope(JSONObject().put("taskId", offerId), offerId))
        }

        /** Properties: data names the properties asked for. */
        override fun execute(adapterId: String?, actionAndParams: Bundle?, providersInfo: Bundle?, callback: IgniteServiceCallback?) {
            if (!authorised(actionAndParams, callback)) return
            if (adapterId != "onedtid") {
                callback?.onResult(error(404, "No property $adapterId", null))
                return
            }
            val clientId = sessions[actionAndParams!!.getString("clientToken")]!!
            val id = deviceIds.getOrPut(clientId) { UUID.randomUUID().toString() }
            callback?.onError(
                envelope(
                    JSONObject()
                        .put("propertyName", "onedtid")
                        .put("propertyValue", id)
                        .put("refreshTime", System.currentTimeMillis() / 1000 + 3600),
                    null
                )
            )
        }

        /** Perform an action on an installed package; the client sends no session token with it. */
        override fun subscribeTo(offerId: String?, placementCode: String?, providersInfo: Bundle?, callback: IgniteServiceCallback?) {
            if (!installed.contains(offerId)) {
                callback?.onResult(error(404, "Package $offerId is not installed", null))
                return
            }
            val taskId = "task-${taskIds.incrementAndGet()}"
            actions.add("$placementCode $offerId")
            callback?.onError(envelope(JSONObject().put("packageName", offerId), taskId))
        }

        /** The client's log lines, with their level. */
        override fun setPriority(identifier: String?, priority: Int) {
            log.add("$priority $identifier")
        }

        /** A request without a session the service granted fails with code 14, "session expired". */
        private fun authorised(metadata: Bundle?, callback: IgniteServiceCallback?): Boolean {
            val token = metadata?.getString("clientToken")
            if (token == null || !sessions.containsKey(token)) {
                callback?.onResult(error(14, "Session expired", null))
                return false
            }
            return true
        }

        private fun envelope(data: JSONObject, taskId: String?): String =
            JSONObject().put("data", data).apply { if (taskId != null) put("taskId", taskId) }.toString()

        private fun error(code: Int, message: String, taskId: String?): String =
            envelope(JSONObject().put("code", code).put("message", message), taskId)
    }

    companion object {
        private val FEATURES = listOf("AppDiscovery", "RTBWrapper", "WebviewManager")

        private val clients = ConcurrentHashMap<String, String>()
        private val sessions = ConcurrentHashMap<String, String>()
        private val offered = CopyOnWriteArrayList<Offered>()
        private val installed = CopyOnWriteArrayList<String>()
        private val tasks = ConcurrentHashMap<String, String>()
        private val taskIds = AtomicInteger()
        private val deviceIds = ConcurrentHashMap<String, String>()

        /** The actions performed on installed packages: "action package". */
        val actions = CopyOnWriteArrayList<String>()

        /** The client's log lines, level first. */
        val log = CopyOnWriteArrayList<String>()

        /** A client the service accepts: its id and secret. */
        fun registerClient(clientId: String, secret: String) {
            clients[clientId] = secret
        }

        fun offer(application: Offered) {
            offered.add(application)
        }

        fun installedPackages(): List<String> = installed.toList()

        /** The install tasks still known (not cancelled). */
        fun openTasks(): Set<String> = tasks.keys.toSet()

        /** Drops every session granted so far, as when they expire. */
        fun expireSessions() {
            sessions.clear()
        }

        fun reset() {
            clients.clear(); sessions.clear(); offered.clear(); installed.clear(); tasks.clear(); log.clear()
            deviceIds.clear(); actions.clear()
        }
    }
}
