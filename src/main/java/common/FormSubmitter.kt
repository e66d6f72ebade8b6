package common

import android.net.Uri
import o.App as AppData

/**
 * What sends the missing-points form's report: the app and activity picked, whether the activity
 * is a boost goal's event or the offer's app, and the screenshot. The form sets
 * MissingPointsSubmitter on itself.
 */
interface FormSubmitter {
    fun selectApp(app: AppSuggestion)

    fun selectInstalled(app: AppData?)

    fun submit(installed: AppData, selected: AppSuggestion, goalEvent: Boolean, offer: Boolean, photo: Uri)
}
