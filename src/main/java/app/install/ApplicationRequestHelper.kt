/*
 * Turns a text identifier into an Application request and serializes request objects to JSON by
 * reflection. resolveApplication picks the case by regex: a dotted name gives a package name, a
 * digit string gives an application id, and a file URI ending in .apk or .apks gives a
 * FileProvider content URI. For the file case it also reads the package name from the archive,
 * writes the original URI and that name into the caller's Bundle, and grants read access on the
 * content URI to a service found by intent action. toJsonString and jsonString build JSON keys
 * from ExternalName annotations or property names.
 */
package app.install

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.FileProvider

import app.annotation.ExternalName
import app.annotation.toJson
import com.welsavel.ignite.cl.aidl.client.models.Application
import com.welsavel.ignite.cl.aidl.client.models.ApplicationRequestData
import com.welsavel.ignite.cl.aidl.internal.models.InstallByFileInfo
import java.io.File
import java.lang.reflect.ParameterizedType
import java.util.zip.ZipFile
import kotlin.reflect.KProperty
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.jvmErasure
import org.json.JSONObject

object ApplicationRequestHelper {

    /**
     * DEFAULT writes two separate metadata keys. DATA_CONTAINER writes one JSON value keyed by the
     * content URI string.
     */
    enum class DataTransferMode {
        DEFAULT, DATA_CONTAINER
    }

    /**
     * Marshalls an Application, wrapped in ApplicationRequestData, into a JSON string.
     */
    @JvmStatic
    fun toJsonString(application: Application): String {
        // The Application becomes the data property of the wrapper, so the JSON has an outer
        // object around it.
        val applicationRequestData = ApplicationRequestData(data = application)
        return applicationRequestData.jsonString()
    }

    /**
     * Serializes the properties of this object into a JSON string, keyed by their
     * ExternalName value where one is present, else by the property name.
     */
    private inline fun <reified T : Any> T.jsonString(): String {
        // T is reified, so the properties come from the static type T, not the runtime class.
        // Extra properties of a subclass instance are not written.
        return JSONObject().apply {
            T::class.memberProperties.forEach { property ->
                property.call(this@jsonString).let { obj ->
                    val key = property.javaField?.annotations
                        ?.filterIsInstance<ExternalName>()
                        ?.firstOrNull()
                        ?.value ?: property.name
                    // For these scalar types, a null value given to JSONObject.put removes the
                    // key, so a null Int? property is left out of the output rather than written
                    // as null.
                    when {
                        property.returnTypeIs<Boolean>() ||
                                property.returnTypeIs<Int>() ||
                                property.returnTypeIs<String>() ||
                                property.returnTypeIs<Double>() ||
                                property.returnTypeIs<Long>() ||
                                property.returnTypeIsNullable<Boolean>() ||
                                property.returnTypeIsNullable<String>() ||
                                property.returnTypeIsNullable<Int>() ||
                                property.returnTypeIsNullable<Double>() ||
                                property.returnTypeIsNullable<Long>() -> put(key, obj)
                        // Comparing only the classifier ignores nullability and type arguments, so
                        // both List<String> and List<String>? reach this branch. If the getter's
                        // generic type is not parameterized, nothing is put for this key.
                        property.returnType.classifier == List::class -> {
                            property.javaGetter?.genericReturnType.let { genericType ->
                                if (genericType is ParameterizedType) {
                                    (genericType.actualTypeArguments.firstOrNull() as Class<*>)
                                        .let { valueClass ->
                                            when {
                                                valueClass.isAssignableFrom(String::class.java) ||
                                                        valueClass.isAssignableFrom(Integer.TYPE) ->
                                                    put(key, obj)
                                                else ->
                                                    put(key, obj as List<*>)
                                            }
                                        }
                                }
                            }
                        }
                        else -> put(
                            key,
                            if (obj == null) JSONObject.NULL else obj.toJson(property.returnType.jvmErasure)
                        )
                    }
                }
            }
        }.toString()
    }

    /**
     * createType() with no arguments builds a non-null, non-generic type. Equality is exact, so an
     * Int? property fails this check and matches only returnTypeIsNullable<Int>.
     */
    private inline fun <reified R : Any> KProperty<*>.returnTypeIs(): Boolean =
        returnType == R::class.createType()

    private inline fun <reified R : Any> KProperty<*>.returnTypeIsNullable(): Boolean =
        returnType == R::class.createType(nullable = true)

    @JvmStatic
    fun resolveApplication(
        data: String,
        metadata: Bundle,
        context: Context?,
        requestDataTransferring: DataTransferMode = DataTransferMode.DEFAULT
    ): Application? {
        // In practice at most one pattern matches, because each excludes the others' characters.
        // For example, "foo.bar" becomes a packageName and "42" becomes applicationId 42.
        var application: Application? = null
        if (Regex("^(\\w+\\.\\w+)+$").matches(data)) {
            application = Application(packageName = data)
        }
        // toInt throws NumberFormatException for digit strings beyond the Int range, such as
        // "9999999999".
        if (Regex("\\d+").matches(data)) {
            application = Application(applicationId = data.toInt())
        }
        if (Regex("^file:///([\\w\\s]+.*/)*[\\w\\s]+.*\\.apk(s?)$").matches(data)) {
            val uriToFile = Uri.parse(data)
            // requireNotNull throws IllegalArgumentException if the parsed URI has no path.
            val file: File = File(requireNotNull(uriToFile.path))
            context ?: return null

            // The authority must match a FileProvider declared for this app. getUriForFile throws
            // if the file lies outside that provider's configured paths.
            val fileFProviderUri: Uri =
                FileProvider.getUriForFile(context, "${context.packageName}.welsavel.fileprovider", file)
            val packageName: String? = when (file.extension) {
                "apk" -> {
                    context.packageManager.getPackageArchiveInfo(file.path, 0)?.packageName
                }
                "apks" -> {
                    // unzip
                    val root = try {
                        // createTempFile reserves a unique name next to the archive. That file is
                        // then deleted and recreated as a directory to hold the extracted entries.
                        File.createTempFile("${file.nameWithoutExtension}_apks", "", file.parentFile).also {
                            it.delete()
                            it.mkdirs()
                        }
                    } catch (ex: Exception) {
                        Log.i(context.javaClass.simpleName, "failed to create root folder for apks: $ex")
                        null
                    }

                    try {
                        root?.let { safeRoot ->
                            val rootPath = safeRoot.canonicalPath + File.separator
                            ZipFile(file).use { zip ->
                                zip.entries()
                                    .asSequence()
                                    .map {
                                        // Entries whose canonical destination falls outside the
                                        // root, such as "../x.apk", are filtered out before any
                                        // write.
                                        it to File(safeRoot, it.name)
                                    }
                                    .filter { (entry, _) -> !entry.isDirectory }
                                    .filter { (_, destination) ->
                                        destination.canonicalPath.startsWith(rootPath)
                                    }
                                    .mapNotNull { (entryPath, entryDestination) ->
                                        entryDestination.parentFile?.mkdirs()
                                        // The sequence is lazy and firstOrNull ends it. Entries
                                        // are extracted one at a time until the first .apk whose
                                        // package name parses, and later entries are never
                                        // written.
                                        zip.getInputStream(entryPath).use { input ->
                                            entryDestination.outputStream().use { output ->
                                                input.copyTo(output)
                                            }
                                        }
                                        when (entryDestination.extension) {
                                            "apk" -> context.packageManager.getPackageArchiveInfo(
                                                entryDestination.path,
                                                0
                                            )?.packageName
                                            else -> null
                                        }.also { packageName ->
                                            if (packageName == null) {
                                                // Non-apk entries, and apks that do not parse, are
                                                // deleted at once.
                                                entryDestination.delete()
                                            }
                                        }
                                    }.firstOrNull()
                            }
                        }
                    } catch (ex: Exception) {
                        Log.i(context.javaClass.simpleName, "Failed to unzip apks: $ex")
                        null
                    } finally {
                        // The temp folder is removed on success and on failure, so only the
                        // package name survives extraction.
                        root?.deleteRecursively()
                    }
                }

                else -> {
                    // For an unsupported extension the content URI is still built and returned,
                    // with a null package name.
                    Log.i(context.javaClass.simpleName, "Unsupported extensions ${file.extension}")
                    null
                }
            }

            // The request carries the content URI, not the original file URI.
            application = Application(uri = fileFProviderUri.toString())

            when (requestDataTransferring) {
                DataTransferMode.DEFAULT -> {
                    metadata.putString("initialFileUri", data)
                    metadata.putString("application_to_install_package_name", packageName)
                }
                DataTransferMode.DATA_CONTAINER -> {
                    // The key is the content URI string, so several files can keep separate
                    // entries in one Bundle.
                    metadata.putString(
                        fileFProviderUri.toString(),
                        InstallByFileInfo(
                            initialFileUri = data,
                            packageName = packageName
                        ).jsonString()
                    )
                }
            }

            // Only the first service that resolves gets the read grant. If none resolves, no grant
            // is made, but the Application is still returned.
            val remoteIntent = Intent("com.welsavel.ignite.cl.IgniteRemoteService")
            val resolveInfos = context.packageManager.queryIntentServices(remoteIntent, 0)
                .takeUnless { it.isEmpty() }
            val ourPackageName = resolveInfos?.firstOrNull()?.serviceInfo?.packageName
            ourPackageName?.let {
                context.grantUriPermission(
                    it,
                    fileFProviderUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        return application
    }
}
