package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * 提供ActivityResultContract实现的封装类。
 */
class ActivityResultContracts {
    /**
     * An [ActivityResultContract] for requesting a single permission. Input is a [String]
     * of permission name. Callers should check the result of the contract, as users can deny
     * permissions at request time.
     *
     * <p>
     * If the permission is already granted, [getSynchronousResult] returns `true` without
     * launching a request.
     */
    class RequestPermission : ActivityResultContract<String, Boolean>() {

        /**
         * Wraps the single name in a one-element array so the request goes through the same intent
         * as the multi-permission contract.
         */
        override fun createIntent(context: Context, input: String): Intent {
            return RequestMultiplePermissions.createRequestIntent(arrayOf(input))
        }

        override fun getSynchronousResult(
                context: Context,
                input: String
        ): SynchronousResult<Boolean>? {
            // A result of 0 equals PERMISSION_GRANTED and finishes without launching; null tells
            // the caller to launch the request intent.
            return if (adjustDropDownSizeAndPosition.read(context, input) == 0) {
                SynchronousResult(true)
            } else null
        }

        /**
         * Returns `true` if any of the delivered grant results is granted.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // A cancelled request or a missing result intent counts as denied.
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return false
            }
            val grantResults = intent.getIntArrayExtra(
                    "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
            )
            // A missing grant array also yields false.
            return grantResults != null && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        }
    }

    /**
     * An [ActivityResultContract] for requesting multiple permissions. Output is a [Map] where
     * the key is the permission name of type [String] and its grant state is of type [Boolean].
     * Callers should check the result of the contract, as users can deny permissions at request
     * time.
     *
     * <p>
     * If all of the permissions requested are already granted, [getSynchronousResult] returns
     * them all as granted without launching a request.
     */
    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

        companion object {

            /**
             * Builds the permission request intent carrying the given permission names.
             */
            fun createRequestIntent(input: Array<String>,): Intent {
                // The PERMISSIONS extra is read back under the same key in parseResult, so the two
                // keys must stay identical.
                return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
            }
        }

        override fun createIntent(context: Context, input: Array<String>): Intent {
            return createRequestIntent(input)
        }

        override fun getSynchronousResult(
                context: Context,
                input: Array<String>
        ): SynchronousResult<Map<String, Boolean>>? {
            // An empty request completes synchronously and never launches an intent.
            if (input.isEmpty()) {
                return SynchronousResult(getImage.RemoteActionCompatParcelizer())
            }
            // One permission not yet granted returns null, so the whole array is requested,
            // including those already granted.
            for (permission in input) {
                if (adjustDropDownSizeAndPosition.read(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return null
                }
            }
            // LinkedHashMap keeps entries in input order; a repeated permission name ends up as a
            // single entry.
            val permissionMap: MutableMap<String, Boolean> =
                LinkedHashMap(refreshDialogDimensions.IconCompatParcelizer(getImage.read(input.size), 16))
            for (permission in input) {
                val pair = TRRewardCompanion.IconCompatParcelizer(permission, true)
                permissionMap[pair.first] = pair.second
            }
            return SynchronousResult(permissionMap)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            // A non-OK result code and a null intent both produce the same fallback map.
            if (resultCode != Activity.RESULT_OK) {
                return getImage.RemoteActionCompatParcelizer()
            }
            if (intent == null) {
                return getImage.RemoteActionCompatParcelizer()
            }
            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            // If either array is missing, nothing can be paired, so the fallback is returned.
            if (grantResults == null || permissions == null) {
                return getImage.RemoteActionCompatParcelizer()
            }
            // Entries line up by index with grantResults, which are then paired with permissions
            // by position.
            val granted: MutableList<Boolean> = ArrayList(grantResults.size)
            for (result in grantResults) {
                granted.add(result == PackageManager.PERMISSION_GRANTED)
            }
            return getImage.a(AbandonNavItemCompanion.read(AbandonModalserializer.write(permissions), granted))
        }
    }

    /**
     * An [ActivityResultContract] that launches the given [Intent] unchanged and wraps the
     * result code and data in a [getViewModelStore].
     */
    class PassThroughContract : ActivityResultContract<Intent, getViewModelStore>() {

        companion object

        /**
         * The caller's own Intent instance is launched as is.
         */
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * The result code is passed through unchanged, including cancellation, and the intent may
         * be null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): getViewModelStore {
            return getViewModelStore(resultCode, intent)
        }
    }
}
