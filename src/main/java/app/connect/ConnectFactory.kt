/*
 * Turns a version response from the service into a Container of service components. buildConfig
 * first parses the inner JSON into an AIDLVersion by reflection, reading one value per constructor
 * parameter with a JSON getter chosen from that parameter's Kotlin type. It then maps the listed
 * features to SdkFeature entries and takes the highest feature code. That one number is copied
 * into every builder cursor along with the same api, and each component is picked and constructed
 * from its cursor's start and end values. The session is built first and the connection manager
 * second, because every later component receives both.
 */
package app.connect

import android.content.Context
import ignite.inventory.GetInventoryEndpoint as AppsManager
import com.welsavel.ignite.cl.aidl.internal.models.AIDLVersion
import com.welsavel.ignite.cl.aidl.internal.models.Data
import com.google.gson.Gson
import app.auth.AuthCommand as ConnectionClient
import app.auth.SessionAuthCommand as ConnectionManager
import app.container.ServiceContainer as Container
import app.task.CancelTask as ContentManager
import app.details.DefaultDetailsCommand as DiscoveryManager
import app.command2.ErrorCode.ConnectionError as AppDiscoveryFeature
import app.command2.ErrorCode.RemoteError as AppWrapperFeature
import app.command2.ErrorCode.BindingError as ContentLandingV2Feature
import app.command2.ErrorCode.AuthenticationError as DataLoggerFeature
import app.command2.ErrorCode.ServiceError as RTBWrapperFeature
import feature.SdkFeature
import app.command2.ErrorCode.PermissionError as SearchEngineFeature
import app.command2.ErrorCode.TimeoutError as SearchSuggestFeature
import app.command2.ErrorCode.InvalidArgumentError as SystemListenerFeature
import app.command2.ErrorCode.NotFoundError as TopSearchEngineFeature
import app.command2.ErrorCode.InternalError as WebviewManagerFeature
import taskinfo.TaskInfoHandler as InstallManager
import app.annotation.ExternalName as RowsBeaverAnnotation
import app.annotation.getIntList as optIntList
import app.annotation.getLongList as optLongList
import app.annotation.getBooleanOrNull as optNullableBoolean
import app.annotation.getDoubleOrNull as optNullableDouble
import app.annotation.getIntOrNull as optNullableInt
import app.annotation.getLongOrNull as optNullableLong
import app.annotation.getStringOrNull as optNullableString
import app.annotation.getStringArrayList as optStringList
import app.applist.GetApplicationsTask as LoggingManager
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
import ignite.action.PerformActionEndpoint as RtbManager
import app.install2.IgniteInstaller
import app.install2.PartnerInstallHandler as SearchManagerV2
import app.callback.CommandLogger as ServiceSession
import o.PropertiesCommand as WebviewManager
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.javaType

/**
 * Holds no state, so each buildConfig call builds a fresh, independent Container.
 */
class ConnectFactory {

    /**
     * Throws JSONException when the inner JSON is malformed, when a non-null field is missing or
     * of the wrong JSON kind, or when AIDLVersion has no primary constructor; unknown feature
     * types are skipped instead of reported.
     */
    @Throws(JSONException::class)
    fun buildConfig(
        api: IgniteServiceSafe,
        versionResponseString: String,
        context: Context,
        connectCallback: ConnectionClient.ConnectionCallback,
        appKey: String?,
        clientSecret: String
    ): Container {
        // Only the jsonData string of the parsed response is read below, as the source for
        // AIDLVersion.
        val data = Data.fromJson(versionResponseString)

        // org.json throws JSONException here if jsonData is not a JSON object.
        val obj = JSONObject(data.jsonData)
        val clz = AIDLVersion::class
        // Constructor parameters are matched by name to these properties; the key annotation is
        // looked up on the property's backing field, and the property's return type drives the
        // getter choice.
        val properties = clz.memberProperties
        // Reads one value per primary constructor parameter from the JSON, by the type of the matching property
        val params = clz.primaryConstructor?.parameters?.map { parameter ->
            val param = properties.firstOrNull { p ->
                p.name == parameter.name
            }
            // A parameter with no same-named property gets null as its constructor argument.
            if (param != null) {
                // The JSON key is the annotation's value, else the property name
                val ann =
                    param.javaField?.annotations
                        ?.filterIsInstance<RowsBeaverAnnotation>()
                        ?.firstOrNull()
                val key = ann?.value ?: param.name
                val returnType = param.returnType

                // Each non-null type is checked before its nullable form, and createType() builds
                // the non-null type, so String? does not match the String branch. The non-null
                // branches use org.json getters, which throw JSONException when the key is missing
                // or cannot be converted, so those fields are required.
                when {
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
                    // Comparing only the classifier ignores nullability and type arguments, so
                    // List<T> and List<T>? both land here; the element type is then read from the
                    // Java getter's generic return type.
                    returnType.classifier == List::class -> {
                        val genericType = param.javaGetter?.genericReturnType
                        if (genericType is ParameterizedType) {
                            val listType = genericType.actualTypeArguments.firstOrNull() as Class<*>
                            // isAssignableFrom is true for String and for its supertypes, so an
                            // element type of CharSequence or Any also takes the string list path.
                            // Int and Long are compared by their boxed classes because list
                            // elements are boxed.
                            if (listType.isAssignableFrom(String::class.java)) {
                                obj.optStringList(key)
                            } else if (listType.isAssignableFrom(Int::class.javaObjectType)) {
                                obj.optIntList(key)
                            } else if (listType.isAssignableFrom(Long::class.javaObjectType)) {
                                obj.optLongList(key)
                            } else {
                                // For any other element type, each array entry must be a JSON
                                // object, which Gson maps to listType. getJSONObject throws
                                // JSONException for a non-object entry, and a missing or non-array
                                // key gives null.
                                val list = ArrayList<Any?>()
                                val categoryJson = obj.optJSONArray(key)
                                if (categoryJson != null) {
                                    for (i in 0 until categoryJson.length()) {
                                        list.add(Gson().fromJson(categoryJson.getJSONObject(i).toString(), listType))
                                    }
                                    list
                                } else {
                                    null
                                }
                            }
                        } else {
                            // A List property without a Java getter, or whose getter type has no
                            // type arguments, gets null.
                            null
                        }
                    }
                    // Remaining types are treated as nested objects. isNull is true for a missing
                    // key or an explicit JSON null, which gives null; otherwise the value must be
                    // a JSON object, and Gson maps its text to the property's Java type.
                    !obj.isNull(key) -> Gson().fromJson<Any?>(
                        obj.getJSONObject(key).toString(),
                        returnType.javaType
                    )
                    else -> null
                }
            } else null
        }?.toTypedArray()

        // With no primary constructor, c stays null and the elvis at the end throws JSONException;
        // otherwise the arguments are passed in constructor parameter order.
        val c = clz.primaryConstructor?.call(*(params ?: arrayOf()))
        return c?.let { aidlVersion ->
            val features = aidlVersion.features?.mapNotNull { f ->
                try {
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
            // For example, features with codes 1, 3 and 2 give 3, while an empty, all-unknown or
            // null list gives 0.
            val highestVersion = features?.maxOfOrNull { it.code } ?: 0

            // Every cursor gets the same start and end value and the same api, so each version
            // check below tests highestVersion. textCursor also carries the context, callback, app
            // key and client secret for the connection manager.
            val builder = Container.Builder().apply {
                shapeCursor = Container.Builder.ShapeCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                textCursor = Container.Builder.TextCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                    this.context = context
                    config = connectCallback
                    label = appKey
                    prefix = clientSecret
                }
                pathCursor = Container.Builder.TextLayerCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                clipCursor = Container.Builder.MatteCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                textLayerCursor = Container.Builder.PathCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                maskCursor = Container.Builder.ClipCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                frameCursor = Container.Builder.FrameCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                imageCursor = Container.Builder.MaskCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                gradientCursor = Container.Builder.GradientCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
                layerCursor = Container.Builder.ImageCursor().apply {
                    startIndex = highestVersion
                    endIndex = highestVersion
                    source = api
                }
            }

            val sessionConfig = builder.shapeCursor
            // The session is built first because ConnectionParams and every later Params object
            // take it.
            val sessionParams = SessionParams(sessionConfig.source)
            val session = if (sessionConfig.endIndex > 1 && sessionConfig.startIndex > 1) {
                ServiceSession(sessionParams.service)
            } else {
                ServiceSession(sessionParams.service)
            }

            val connectionConfig = builder.textCursor
            val connectionParams = ConnectionParams(
                session,
                connectionConfig.source,
                connectionConfig.context,
                connectionConfig.config,
                connectionConfig.label,
                connectionConfig.prefix
            )
            // Context and callback are wrapped in WeakReference, so the connection manager does
            // not keep them reachable, and a caller that drops them can see them collected.
            val connectionManager = if (connectionConfig.endIndex > 1 && connectionConfig.startIndex > 1) {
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

            val installConfig = builder.pathCursor
            // The install, apps, content and logging managers all take service, connection and
            // session, in that order, and share the one connection manager and session.
            val installParams = InstallParams(installConfig.source, connectionManager, session)
            val install = if (installConfig.endIndex > 1 && installConfig.startIndex > 1) {
                InstallManager(installParams.service, installParams.connection, installParams.session)
            } else {
                InstallManager(installParams.service, installParams.connection, installParams.session)
            }

            val appsConfig = builder.clipCursor
            val appsParams = AppsParams(appsConfig.source, connectionManager, session)
            val apps = if (appsConfig.endIndex > 1 && appsConfig.startIndex > 1) {
                AppsManager(appsParams.service, appsParams.connection, appsParams.session)
            } else {
                AppsManager(appsParams.service, appsParams.connection, appsParams.session)
            }

            val contentConfig = builder.textLayerCursor
            val contentParams = ContentParams(contentConfig.source, connectionManager, session)
            val content = if (contentConfig.endIndex > 1 && contentConfig.startIndex > 1) {
                ContentManager(contentParams.service, contentParams.connection, contentParams.session)
            } else {
                ContentManager(contentParams.service, contentParams.connection, contentParams.session)
            }

            val loggingConfig = builder.maskCursor
            val loggingParams = LoggingParams(loggingConfig.source, connectionManager, session)
            val logging = if (loggingConfig.endIndex > 1 && loggingConfig.startIndex > 1) {
                LoggingManager(loggingParams.service, loggingParams.connection, loggingParams.session)
            } else {
                LoggingManager(loggingParams.service, loggingParams.connection, loggingParams.session)
            }

            val discoveryConfig = builder.frameCursor
            val discoveryParams = DiscoveryParams(discoveryConfig.source, connectionManager, session)
            val discovery = if (discoveryConfig.endIndex > 1 && discoveryConfig.startIndex > 1) {
                // DiscoveryManager takes session before connection, unlike the managers above.
                DiscoveryManager(discoveryParams.service, discoveryParams.session, discoveryParams.connection)
            } else {
                DiscoveryManager(discoveryParams.service, discoveryParams.session, discoveryParams.connection)
            }

            val searchConfig = builder.imageCursor
            val searchParams = SearchParams(searchConfig.source, connectionManager, session)
            // Declared as IgniteInstaller so that either branch's result can be stored in search.
            val search: IgniteInstaller = if (searchConfig.endIndex > 1 && searchConfig.startIndex > 1) {
                // Inside this branch both versions are already above 1, so SearchManagerV2 is
                // chosen. For example, highestVersion 3 gives SearchManagerV2, and 1 or 0 gives
                // IgniteInstaller. SearchManagerV2 takes connection before session, unlike
                // IgniteInstaller.
                if (searchConfig.endIndex >= 2 && searchConfig.startIndex >= 2) {
                    SearchManagerV2(searchParams.service, searchParams.connection, searchParams.session)
                } else {
                    IgniteInstaller(searchParams.service, searchParams.session, searchParams.connection)
                }
            } else {
                IgniteInstaller(searchParams.service, searchParams.session, searchParams.connection)
            }

            // Optional components get no service or connection below version 1
            val rtbConfig = builder.gradientCursor
            val rtbParams = RtbParams(rtbConfig.source, connectionManager, session)
            // For example, highestVersion 1 gives RtbManager the api and the connection manager,
            // while 0, as when no feature is recognised, gives it nulls for both and only the
            // session.
            val rtb = if (rtbConfig.endIndex >= 1 && rtbConfig.startIndex >= 1) {
                RtbManager(rtbParams.service, rtbParams.connection, rtbParams.session)
            } else {
                RtbManager(null, null, rtbParams.session)
            }

            val webviewConfig = builder.layerCursor
            val webviewParams = WebviewParams(webviewConfig.source, connectionManager, session)
            // Uses the same threshold as the RTB manager, so both optional components receive a
            // service at the same versions.
            val webview = if (webviewConfig.endIndex >= 1 && webviewConfig.startIndex >= 1) {
                WebviewManager(webviewParams.service, webviewParams.connection, webviewParams.session)
            } else {
                WebviewManager(null, null, webviewParams.session)
            }

            // The session and connection manager passed here are the same instances already handed
            // to every other component.
            Container(session, connectionManager, install, apps, content, logging, discovery, search, rtb, webview)
        } ?: throw JSONException("Unable to parse json")
    }
}
