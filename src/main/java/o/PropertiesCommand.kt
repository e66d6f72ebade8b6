/*
 * Runs a get-properties request after two gates. With neither ignite nor auth present, it reports
 * error code 1 through both callbacks and stops. Otherwise auth state stands in for connection
 * state during validation, and only a valid state hands work to GetPropertiesCommand, run through
 * SafeRunner.
 */
package o

import app.auth.AuthCommand
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import app.install.SafeRunner
import ignite.aidl.IgniteServiceAPI

class PropertiesCommand(ignite: IgniteServiceAPI?,
                        val auth: AuthCommand?,
                        callback: ResultCallback?) : BaseCommand(ignite, callback) {

    /**
     * Builds a command with no ignite, auth or callback; executing it fails at the first check.
     */
    constructor(): this(null, null, null)

    override fun execute(params: BaseCommand.Params) {
        if (ignite == null && auth == null) {
            callback?.report("DefaultPropertyEndpoint: Requested method not available in this version")
            params.responseCallback?.onError(Error(1, "Requested method not available in this version", null, null))
            return
        }
        // With ignite present but auth null, this becomes false, so validation treats the service
        // as disconnected.
        val isAuth = (auth?.isAuthenticated()) ?: false

        val isValidState = validateAndReport(isServiceConnected = isAuth,
            metadata = params.request, callback = params.responseCallback, loggerDebugMessage = "getProperties():" )
        if(!isValidState){
            return
        }
        val actionExecutor = GetPropertiesCommand(this, params)
        SafeRunner.runSafely(Unit, callback, actionExecutor)
    }
}
