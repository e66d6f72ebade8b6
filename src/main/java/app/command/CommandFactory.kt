/*
 * Turns each ClientCommand variant into its IgniteServiceCallback.Stub handler. It copies that
 * variant's task listener, response callback and flag into the handler's constructor, next to the
 * shared optional ResultCallback.
 */
package app.command

import app.callback.ResultCallback
import ignite.aidl.IgniteServiceCallback

/**
 * Factory for creating command handlers.
 */
object CommandFactory {
    /**
     * resultCallback defaults to null, and the ConnectionAuthCommand and CallbackCommand branches
     * ignore it. Installation and PerformAction handlers get handleReAuth as their fourth
     * argument, while the others get shouldHandleExpiration. SimpleCommand passes that flag as
     * deliverOnMain and supplies no response callback.
     */
    internal fun createCommand(feature: ClientCommand, resultCallback: ResultCallback? = null): IgniteServiceCallback.Stub {
        // This when is used as an expression and has no else branch, so it must cover every
        // ClientCommand subtype; adding a subtype breaks compilation until a branch for it is
        // added here.
        return when (feature) {
            is ClientCommand.AppListCommand -> AppListCommand(
                resultCallback, feature.taskListener, feature.responseCallback, feature.shouldHandleExpiration
            )
            is ClientCommand.AppsPackagesCommand -> GetInventoryCallback(
                resultCallback, feature.taskListener, feature.responseCallback, feature.shouldHandleExpiration
            )
            is ClientCommand.InstallationCommand -> InstallationResponseHandler(
                resultCallback, feature.taskListener, feature.responseCallback, feature.handleReAuth
            )
            is ClientCommand.PropertiesCommand -> GetPropertiesCallback(
                resultCallback, feature.taskListener, feature.responseCallback, feature.shouldHandleExpiration
            )
            is ClientCommand.PerformActionCommand -> CommandResponseHandler(
                resultCallback, feature.taskListener, feature.responseCallback, feature.handleReAuth
            )
            is ClientCommand.AppDetailsCommand -> AppDetailsCommand(
                resultCallback, feature.taskListener, feature.responseCallback, feature.shouldHandleExpiration
            )
            is ClientCommand.SimpleCommand -> ReflectiveJsonCallback(
                listener = resultCallback,
                commandCompleteListener = feature.taskListener,
                deliverOnMain = feature.shouldHandleExpiration
            )
            is ClientCommand.TaskInfoCommand -> TaskInfoCallback(
                resultCallback, feature.taskListener, feature.responseCallback, feature.shouldHandleExpiration
            )
            is ClientCommand.ConnectionAuthCommand -> JsonResponseDispatcher(feature.connectionAuthCallback)
            is ClientCommand.CallbackCommand -> JsonCommandHandler(
                feature.callback,
                feature.taskListener
            )
        }
    }
}
