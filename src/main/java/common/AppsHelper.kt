package common

import android.content.Context
import o.BonusAward as AppBonus

/** The missing-points form's activity picks: the chosen app's bonuses, each shown by its title. */
object AppsHelper {
    fun label(context: Context, app: AppSuggestion): String = app.title ?: ""

    fun toSuggestions(appBonuses: List<AppBonus>?): List<AppSuggestion> =
        appBonuses.orEmpty().map { AppSuggestion(it.id, it.name) }
}
