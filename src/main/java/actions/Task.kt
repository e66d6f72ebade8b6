package actions

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import ignite.aidl.IgniteServiceAPI

/**
 * Task to be processed. [execute] runs the task and reports its state changes to the given
 * [TaskListener] as a [Status]:
 * [status][Status.FINISH] when the task is done,
 * [status][Status.PERFORM_NEXT] when the next task may be performed,
 * [status][Status.ERROR] on error.
 */
abstract class Task<P : Task.Params>(
    val params: P,
    var service: IgniteServiceAPI? = null,
    var policy: ResultCallback? = null,
    var tokenProvider: AuthCommand? = null
) {

    /**
     * Writes the token into the given bundle itself and returns that same bundle; with no
     * tokenProvider the "clientToken" key is stored with a null value.
     */
    fun addClientToken(metadata: Bundle): Bundle {
        metadata.putString("clientToken", tokenProvider?.getToken())
        return metadata
    }

    abstract fun execute(listener: TaskListener)

    abstract class Params
    class EmptyParams : Params()

    interface TaskListener {
        fun onStatus(status: Status)
    }

    enum class Status {
        FINISH,
        PERFORM_NEXT,
        ERROR
    }
}
