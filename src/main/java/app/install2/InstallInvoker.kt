package app.install2

import kotlin.jvm.functions.Function0
import app.install.ApplicationRequestHelper

/**
 * Runs the installation described by [params] through [installer].
 *
 * @property installer the instance of [IgniteInstaller] class
 * @property params the params of installation
 * @property skipCheck flag passed on to the install request validation
 * and to the installation of several packages
 * @property verbose flag passed on to the install request validation
 * and to the installation of several packages
 */
class InstallInvoker(
    val installer: IgniteInstaller,
    val params: InstallTaskBase.Params,
    val skipCheck: Boolean,
    val verbose: Boolean
) : Function0<Unit> {
    override fun invoke() {
        installer.logger?.reportDebug("install(${params.data}, ${params.callback})")
        // Both branches use the returned metadata, not params.metadata.
        val metadata = installer.addSdkMetadata(params.context, params.metadata)
        // More than one name goes to installAll; an empty list reaches first() and throws
        // NoSuchElementException.
        when {
            // Multiple packages
            params.data.size > 1 -> installer.installAll(params.data, metadata, params, skipCheck, verbose)
            // Single package
            else -> {
                val packageName = params.data.first()
                val data = ApplicationRequestHelper.resolveApplication(
                    packageName, metadata, params.context, ApplicationRequestHelper.DataTransferMode.DEFAULT
                )

                // A failed validation ends the call here, so serialization and installation are
                // only reached after it passes.
                if (!installer.validateInstallRequest(skipCheck, verbose, data, metadata, packageName, params.callback)) {
                    return
                }

                // A null data that still passed validation would throw NullPointerException here.
                val json = ApplicationRequestHelper.toJsonString(data!!)

                // The same JSON string goes to both the install call and the response adapter.
                installer.installOne(
                    json, params.callback, metadata, params.action,
                    IgniteInstaller.JsonResponseAdapter(json, params.callback, metadata)
                )
            }
        }
    }
}
