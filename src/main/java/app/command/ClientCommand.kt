/*
 * Defines the closed set of command variants a caller can hold, each bundling the callbacks and
 * flags needed to route one kind of response. Every variant except ConnectionAuthCommand carries a
 * Task.TaskListener, and most add a nullable response callback typed to one response model plus a
 * boolean flag. Because the class is sealed, a `when` over ClientCommand can be exhaustive without
 * an `else` branch.
 */
package app.command

import actions.Task
import app.auth.SessionAuthCommand
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError

internal sealed class ClientCommand {
  /**
   * The only variant without a task listener; it carries just the session callback.
   */
  class ConnectionAuthCommand(
    connectionAuthCallback: SessionAuthCommand.SessionCallback
  ) : ClientCommand() {
    /**
     * The constructor argument is copied into an explicit field, so Java sees a plain public field
     * rather than a getter.
     */
    @JvmField
    val connectionAuthCallback: SessionAuthCommand.SessionCallback = connectionAuthCallback
  }

  /**
   * Carries no typed response callback, only the listener and the expiration flag.
   */
  class SimpleCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val shouldHandleExpiration: Boolean
  ) : ClientCommand()

  /**
   * This and the next four variants share one shape; each differs only in the response model its
   * callback receives, and each pairs it with Error and Progress.
   */
  class AppDetailsCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val responseCallback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
    @JvmField val shouldHandleExpiration: Boolean
  ) : ClientCommand()

  class AppListCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val responseCallback: IResponseCallback<AppListResponse, Error, Progress>?,
    @JvmField val shouldHandleExpiration: Boolean
  ) : ClientCommand()

  class AppsPackagesCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val responseCallback: IResponseCallback<AppsPackagesResponse, Error, Progress>?,
    @JvmField val shouldHandleExpiration: Boolean
  ) : ClientCommand()

  class PropertiesCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val responseCallback: IResponseCallback<PropertiesResponse, Error, Progress>?,
    @JvmField val shouldHandleExpiration: Boolean
  ) : ClientCommand()

  class TaskInfoCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val responseCallback: IResponseCallback<TaskInfoResponse, Error, Progress>?,
    @JvmField val shouldHandleExpiration: Boolean
  ) : ClientCommand()

  /**
   * Unlike the variants above, the callback uses InstallationError and InstallationProgress, and
   * the flag is named handleReAuth.
   */
  class InstallationCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val responseCallback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
    @JvmField val handleReAuth: Boolean
  ) : ClientCommand()

  class PerformActionCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val responseCallback: IResponseCallback<PerformActionResponse, Error, Progress>?,
    @JvmField val handleReAuth: Boolean
  ) : ClientCommand()

  /**
   * Holds a JsonDispatcher instead of a typed IResponseCallback, and has no boolean flag.
   */
  class CallbackCommand(
    @JvmField val taskListener: Task.TaskListener,
    @JvmField val callback: ResponseHandler.JsonDispatcher?
  ) : ClientCommand()
}
