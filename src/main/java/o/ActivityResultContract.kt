package o

import android.content.Context
import android.content.Intent

/**
 * Defines an exchange of data between this caller and a launched activity.
 *
 * A contract specifies 3 types necessary to invoke another activity:
 *  1. The type you must pass to launch the call.
 *  1. The type you receive as the result.
 *  1. Any input necessary for the call, such as a [String] to use as the title.
 *
 *
 * Custom contracts may override [getSynchronousResult] to return a
 * non-null [SynchronousResult] value if they know the result immediately without
 * launching into a separate activity.
 *
 *
 * @param I Type of the input required to launch.
 * @param O Type of the output to be parsed from the result.
 */
abstract class ActivityResultContract<I, O> {
    /**
     * Create an intent that can be used for [Activity#startActivityForResult][android.app.Activity.startActivityForResult]
     *
     * @param context Context to use to build the intent.
     * @param input the input necessary to build an intent.
     * @return An intent to launch an Activity for result.
     */
    abstract fun createIntent(context: Context, input: I): Intent?

    /**
     * Convert result obtained from [Activity#onActivityResult][android.app.Activity.onActivityResult] to
     * an output value.
     *
     * @param resultCode resultCode delivered with the result.
     * @param intent intent delivered with the result. Can be `null`.
     * @return parsed output.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A synchronous check which can be used to determine if this contract has some
     * other way of returning a result without ever launching an external Activity.
     *
     * If there is a synchronous result available, this method should return a
     * valid [SynchronousResult] holding the output.
     *
     * If there is no synchronous result available, this method should return null and the
     * caller should then call [createIntent].
     *
     * @param context a [Context]
     * @param input the same input that would be passed to [createIntent]
     * @return a [SynchronousResult] holding your result, or null.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // By default no result is known in advance, so every launch goes through createIntent and
        // parseResult.
        return null
    }

    /**
     * See [getSynchronousResult].
     *
     * @param T The type of the result.
     */
    class SynchronousResult<T>(val value: T)
}
