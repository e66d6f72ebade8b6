package app.command

import app.callback.ResultCallback
import ignite.aidl.IgniteServiceCallback

/**
 * Factory for creating command handlers.
 */
object CommandFactory {
    /**
     * The when has no else branch, so every ClientCommand subtype must have a case here or this
     * stops compiling. Each case turns the command's listener, delivery flag and callback into the
     * matching IgniteServiceCallback.Stub.
     */
    fun createCommand(feature: ClientCommand, resultCallback: ResultCallback?): IgniteServiceCallback.Stub {
        return when (feature) {
            is ClientCommand.AppListCommand -> GetAppListCallback(
                listener = feature.listener,
                resultCallback = resultCallback,
                deliverOnMain = feature.deliverOnMain,
                callback = feature.callback
            )
            is ClientCommand.AppsPackagesCommand -> GetInventoryCallback(
                listener = feature.listener,
                resultCallback = resultCallback,
                deliverOnMain = feature.deliverOnMain,
                callback = feature.callback
            )
            is ClientCommand.InstallationCommand -> InstallationResponseHandler(
                listener = feature.listener,
                resultCallback = resultCallback,
                deliverOnMain = feature.deliverOnMain,
                callback = feature.callback
            )
            is ClientCommand.PropertiesCommand -> GetPropertiesCallback(
                listener = feature.listener,
                resultCallback = resultCallback,
                deliverOnMain = feature.deliverOnMain,
                callback = feature.callback
            )
            is ClientCommand.PerformActionCommand -> CommandResponseHandler(
                listener = feature.listener,
                resultCallback = resultCallback,
                deliverOnMain = feature.deliverOnMain,
                callback = feature.callback
            )
            is ClientCommand.AppDetailsCommand -> GetAppDetailsCallback(
                listener = feature.listener,
                resultCallback = resultCallback,
                deliverOnMain = feature.deliverOnMain,
                callback = feature.callback
            )
            is ClientCommand.SimpleCommand -> ReflectiveJsonCallback(
                listener = resultCallback,
                commandCompleteListener = feature.listener,
                deliverOnMain = feature.deliverOnMain
            )
            is ClientCommand.TaskInfoCommand -> TaskInfoCallback(
                listener = feature.listener,
                resultCallback = resultCallback,
                deliverOnMain = feature.deliverOnMain,
                callback = feature.callback
            )
            is ClientCommand.ConnectionAuthCommand -> JsonResponseDispatcher(feature.callback)
            is ClientCommand.CallbackCommand -> JsonCommandHandler(
                callback = feature.callback,
                completionListener = feature.listener
            )
        }
    }
}
