package common

import o.App as AppData
import o.UserApps

/** The missing-points form's look-up of the offer's installed app among the member's apps. */
object AppMapper {
    /** The installed app of the offer with this id, none when the member's list has none. */
    fun findApp(state: UserApps, offerId: String?): AppData? =
        state.installedApps?.firstOrNull { offerId != null && it.offerId == offerId }

    fun from(app: AppData): AppSuggestion = AppSuggestion(app.id, app.title)
}
