/*
 * Error handler that discards every error; used as a default handler.
 */
package app.auth

import com.welsavel.ignite.cl.aidl.client.models.error.Error

object IgnoreErrorHandler: Function1<Error, Unit> {
    override fun invoke(error: Error) {
        // ignore error
    }
}
