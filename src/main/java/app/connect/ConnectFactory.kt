package app.connect

import android.content.Context
import apps.AppsManager
import com.welsavel.ignite.cl.aidl.internal.models.AIDLVersion
import com.welsavel.ignite.cl.aidl.internal.models.Data
import com.google.gson.Gson
import connection.ConnectionClient
import connection.ConnectionManager
import container.Container
import content.ContentManager
import discovery.DiscoveryManager
import feature.AppDiscoveryFeature
import feature.AppWrapperFeature
import feature.ContentLandingV2Feature
import feature.DataLoggerFeature
import feature.RTBWrapperFeature
import feature.SdkFeature
import feature.SearchEngineFeature
import feature.SearchSuggestFeature
import feature.SystemListenerFeature
import feature.TopSearchEngineFeature
import feature.WebviewManagerFeature
import install.InstallManager
import json.RowsBeaverAnnotation
import json.optIntList
import json.optLongList
import json.optNullableBoolean
import json.optNullableDouble
import json.optNullableInt
import json.optNullableLong
import json.optNullableString
import json.optStringList
import logging.LoggingManager
import org.json.JSONException
import org.json.JSONObject
import params.AppsParams
import params.ConnectionParams
import params.ContentParams
import params.DiscoveryParams
import params.InstallParams
import params.LoggingParams
import params.RtbParams
import params.SearchParams
import params.SessionParams
import params.WebviewParams
import rtb.RtbManager
import search.SearchManager
import search.SearchManagerV2
import session.ServiceSession
import webview.WebviewManager
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.javaType

class ConnectFactory {

    @Throws(JSONException::class)
    fun buildConfig(
        api: IgniteServiceSafe,
        versionResponseString: String,
        context: Context,
        connectCallback: ConnectionClient.ConnectionCallback,
        appKey: String?,
        clientSecret: String
    ): Container {
        // The response is unwrapped twice: Data.fromJson parses the envelope, and its jsonData
        // string is parsed again as a JSONObject. Malformed JSON throws JSONException.
        val data = Data.fromJson(versionResponseString)

        val obj = JSONObject(data.jsonData)
        val clz = AIDLVersion::class
        val properties = clz.memberProperties
        // Reads one value per primary constructor parameter from the JSON, by the type of the matching property
        val params = clz.primaryConstructor?.parameters?.map { parameter ->
            val param = properties.firstOrNull { p ->
                p.name == parameter.name
            }
            // A constructor parameter with no same-named property gets null in its slot.
            if (param != null) {
                // The JSON key is the annotation's value, else the property name
                val ann =
                    param.javaField?.annotations
                        ?.filterIsInstance<RowsBeaverAnnotation>()
                        ?.firstOrNull()
                val key = ann?.value ?: param.name
                val returnType = param.returnType

                when {
                    // Non-null scalar types use the strict getters, which throw JSONException when
                    // the key is absent or has the wrong type. Nullable types below use the opt
                    // helpers instead.
                    Boolean::class.createType() == returnType -> obj.getBoolean(key)
                    Int::class.createType() == returnType -> obj.getInt(key)
                    String::class.createType() == returnType -> obj.getString(key)
                    Double::class.createType() == returnType -> obj.getDouble(key)
                    Long::class.createType() == returnType -> obj.getLong(key)
                    String::class.createType().withNullability(true) == returnType -> obj.optNullableString(key)
                    Int::class.createType().withNullability(true) == returnType -> obj.optNullableInt(key)
                    Double::class.createType().withNullability(true) == returnType -> obj.optNullableDouble(key)
                    Long::class.createType().withNullability(true) == returnType -> obj.optNullableLong(key)
                    Boolean::class.createType().withNullability(true) == returnType -> obj.optNullableBoolean(key)
                    // Lists are matched by classifier alone, so the element type is read from the
                    // Java getter's generic return type. A getter with no generic signature yields
                    // null here.
                    returnType.classifier == List::class -> {
                        val genericType = param.javaGetter?.genericReturnType
                        if (genericType is ParameterizedType) {
                            // Only the first type argument is used. The cast throws
                            // ClassCastException if that argument is itself parameterized or a
                            // wildcard rather than a plain class.
                            val listType = genericType.actualTypeArguments.firstOrNull() as Class<*>
                            // The check is `listType.isAssignableFrom(...)`, so a list declared
                            // with a supertype of String, such as CharSequence or Any, is also
                            // read as strings.
                            if (listType.isAssignableFrom(String::class.java)) {
                                obj.optStringList(key)
                            } else if (listType.isAssignableFrom(Int::class.java)) {
                                obj.optIntList(key)
                            } else if (listType.isAssignableFrom(Long::class.java)) {
                                obj.optLongList(key)
                            } else {
                                // Any other element class is decoded with Gson, one array entry at
                                // a time.
                                val list = ArrayList<Any?>()
                                val categoryJson = obj.optJSONArray(key)
                                if (categoryJson != null) {
                                    for (i in 0 until categoryJson.length()) {
                                        // Every entry must be a JSON object, because getJSONObject
                                        // throws JSONException on a number, string or null entry.
                                        list.add(Gson().fromJson(categoryJson.getJSONObject(i).toString(), listType))
                                    }
                                    list
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    }
                    // A missing or JSON-null key gives null. Otherwise the value must be a JSON
                    // object, or getJSONObject throws.
                    !obj.isNull(key) -> Gson().fromJson<Any?>(
                        obj.getJSONObject(key).toString(),
                        returnType.javaType
                    )
                    else -> null
                }
            } else null
        }?.toTypedArray()

        // Arguments are passed positionally in primary-constructor order. With no primary
        // constructor, c is null and the method ends with the JSONException at the bottom.
        val c = clz.primaryConstructor?.call(*(params ?: arrayOf()))
        return c?.let { aidlVersion ->
            val features = aidlVersion.features?.mapNotNull { f ->
                try {
                    // Feature types that SdkFeature does not know are dropped rather than failing
                    // the whole build.
                    SdkFeature.valueOf(f.type)
                } catch (e: IllegalArgumentException) {
                    null
                }?.let { type ->
                    val create = when (type) {
                        SdkFeature.AppDiscovery -> ::AppDiscoveryFeature
                        SdkFeature.ContentLandingV2 -> ::ContentLandingV2Feature
                        SdkFeature.DataLogger -> ::DataLoggerFeature
                        SdkFeature.SearchEngine -> ::SearchEngineFeature
                        SdkFeature.SearchSuggest -> ::SearchSuggestFeature
                        SdkFeature.SystemListener -> ::SystemListenerFeature
                        SdkFeature.TopSearchEngine -> ::TopSearchEngineFeature
                        SdkFeature.RTBWrapper -> ::RTBWrapperFeature
                        SdkFeature.WebviewManager -> ::WebviewManagerFeature
                        SdkFeature.AppWrapper -> ::AppWrapperFeature
                    }
                    create(f.versionCode, f.description)
                }
            }
            // This is the largest versionCode among recognized features. For example, versions 1
            // and 3 give 3. No features list, or no recognized type, gives 0.
            val highestVersion = features?.maxOfOrNull { it.versionCode } ?: 0

            // Every component config gets the same highestVersion, so one value decides the
            // variant of all managers below.
            val builder = Container.Builder().apply {
                session = Container.Builder.SessionConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                connection = Container.Builder.ConnectionConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                    this.context = context
                    callback = connectCallback
                    this.appKey = appKey
                    this.clientSecret = clientSecret
                }
                install = Container.Builder.InstallConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                apps = Container.Builder.AppsConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                content = Container.Builder.ContentConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                logging = Container.Builder.LoggingConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                discovery = Container.Builder.DiscoveryConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                search = Container.Builder.SearchConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                rtb = Container.Builder.RtbConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
                webview = Container.Builder.WebviewConfig().apply {
                    apiVersion = highestVersion
                    featureVersion = highestVersion
                    service = api
                }
            }

            val sessionConfig = builder.session
            val sessionParams = SessionParams(sessionConfig.service)
            val session = if (sessionConfig.featureVersion > 1 && sessionConfig.apiVersion > 1) {
                ServiceSession(sessionParams.service)
            } else {
                ServiceSession(sessionParams.service)
            }

            val connectionConfig = builder.connection
            val connectionParams = ConnectionParams(
                session,
                connectionConfig.service,
                connectionConfig.context,
                connectionConfig.callback,
                connectionConfig.appKey,
                connectionConfig.clientSecret
            )
            // Context and callback are wrapped in WeakReference, so the manager does not keep them
            // from being collected. Code using them must handle a cleared reference.
            val connectionManager = if (connectionConfig.featureVersion > 1 && connectionConfig.apiVersion > 1) {
                ConnectionManager(
                    connectionParams.session,
                    connectionParams.service,
                    WeakReference(connectionParams.context),
                    WeakReference(connectionParams.callback),
                    connectionParams.appKey,
                    connectionParams.clientSecret
                )
            } else {
                ConnectionManager(
                    connectionParams.session,
                    connectionParams.service,
                    WeakReference(connectionParams.context),
                    WeakReference(connectionParams.callback),
                    connectionParams.appKey,
                    connectionParams.clientSecret
                )
            }

            val installConfig = builder.install
            // One session and one connectionManager are built first and shared by every later
            // manager. That is why session and connection are created before the rest.
            val installParams = InstallParams(installConfig.service, connectionManager, session)
            val install = if (installConfig.featureVersion > 1 && installConfig.apiVersion > 1) {
                InstallManager(installParams.service, installParams.connection, installParams.session)
            } else {
                InstallManager(installParams.service, installParams.connection, installParams.session)
            }

            val appsConfig = builder.apps
            val appsParams = AppsParams(appsConfig.service, connectionManager, session)
            val apps = if (appsConfig.featureVersion > 1 && appsConfig.apiVersion > 1) {
                AppsManager(appsParams.service, appsParams.connection, appsParams.session)
            } else {
                AppsManager(appsParams.service, appsParams.connection, appsParams.session)
            }

            val contentConfig = builder.content
            val contentParams = ContentParams(contentConfig.service, connectionManager, session)
            val content = if (contentConfig.featureVersion > 1 && contentConfig.apiVersion > 1) {
                ContentManager(contentParams.service, contentParams.connection, contentParams.session)
            } else {
                ContentManager(contentParams.service, contentParams.connection, contentParams.session)
            }

            val loggingConfig = builder.logging
            val loggingParams = LoggingParams(loggingConfig.service, connectionManager, session)
            val logging = if (loggingConfig.featureVersion > 1 && loggingConfig.apiVersion > 1) {
                LoggingManager(loggingParams.service, loggingParams.connection, loggingParams.session)
            } else {
                LoggingManager(loggingParams.service, loggingParams.connection, loggingParams.session)
            }

            val discoveryConfig = builder.discovery
            val discoveryParams = DiscoveryParams(discoveryConfig.service, connectionManager, session)
            val discovery = if (discoveryConfig.featureVersion > 1 && discoveryConfig.apiVersion > 1) {
                // DiscoveryManager takes session before connection, the reverse of InstallManager,
                // AppsManager and the others.
                DiscoveryManager(discoveryParams.service, discoveryParams.session, discoveryParams.connection)
            } else {
                DiscoveryManager(discoveryParams.service, discoveryParams.session, discoveryParams.connection)
            }

            val searchConfig = builder.search
            val searchParams = SearchParams(searchConfig.service, connectionManager, session)
            val search: SearchManager = if (searchConfig.featureVersion > 1 && searchConfig.apiVersion > 1) {
                // Inside this branch both versions are already above 1, so SearchManagerV2 is
                // chosen. For example, highestVersion 3 gives SearchManagerV2, and 1 or 0 gives
                // SearchManager. SearchManagerV2 takes connection before session, unlike
                // SearchManager.
                if (searchConfig.featureVersion >= 2 && searchConfig.apiVersion >= 2) {
                    SearchManagerV2(searchParams.service, searchParams.connection, searchParams.session)
                } else {
                    SearchManager(searchParams.service, searchParams.session, searchParams.connection)
                }
            } else {
                SearchManager(searchParams.service, searchParams.session, searchParams.connection)
            }

            // Optional components get no service or connection below version 1
            val rtbConfig = builder.rtb
            val rtbParams = RtbParams(rtbConfig.service, connectionManager, session)
            // Unlike the managers above, this uses >= 1. If no feature is recognized,
            // highestVersion is 0 and RtbManager gets only the session.
            val rtb = if (rtbConfig.featureVersion >= 1 && rtbConfig.apiVersion >= 1) {
                RtbManager(rtbParams.service, rtbParams.connection, rtbParams.session)
            } else {
                RtbManager(null, null, rtbParams.session)
            }

            val webviewConfig = builder.webview
            val webviewParams = WebviewParams(webviewConfig.service, connectionManager, session)
            // The same threshold applies as for RtbManager, so version 0 leaves WebviewManager
            // without a service or connection.
            val webview = if (webviewConfig.featureVersion >= 1 && webviewConfig.apiVersion >= 1) {
                WebviewManager(webviewParams.service, webviewParams.connection, webviewParams.session)
            } else {
                WebviewManager(null, null, webviewParams.session)
            }

            // The argument order must match the Container constructor.
            Container(session, connectionManager, install, apps, content, logging, discovery, search, rtb, webview)
        } ?: throw JSONException("Unable to parse json")
    }
}
