package o

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * A challenge as o.GeoRestrictedOverlayFragment builds it from an app bonus, an installed app's usage
 * or an API challenge (o.Challenge), for the installed app's view model and the activity lists.
 * Its dates are written in the helper's format (app.DateFormats.formatDateTimeLong).
 * availableAt's default is computed from ZonedDateTime.now() at each construction that omits it,
 * so two instances built apart in time compare unequal. Every other field except weight and
 * startUsage defaults to null. Equality and hashCode use all these mutable fields, so changing one
 * breaks lookup by an existing set or map key.
 */
public data class ViewTreeViewModelKt(
        var additionalPoints: Int? = null,
        var appId: String? = null,
        var appTitle: String? = null,
        var available: Boolean? = null,
        var availableAt: String? = DateFormatting.format(
            ZonedDateTime.now(),
            app.DateFormats.formatDateTimeLong()
        ),
        var challengeTitle: String? = null,
        var challengeType: String? = null,
        var completed: Boolean? = null,
        var completedAt: String? = null,
        var createdAt: String? = null,
        var dailyCap: Int? = null,
        var dailyCount: Int? = null,
        var dailyCountDate: String? = null,
        var expiresAt: String? = null,
        var forceCompleteBy: String? = null,
        var Guid: String? = null,
        var hidden: Boolean? = null,
        var hiddenUntil: String? = null,
        var icon: String? = null,
        var id: String? = null,
        var incrementalUsage: Int? = null,
        var locked: Boolean? = null,
        var lockedUntil: String? = null,
        var position: Int? = null,
        var postTtc: Boolean? = null,
        var startUsage: Int? = 0,
        var totalCap: Int? = null,
        var totalCount: Int? = null,
        var totalPoints: Int? = null,
        var ttc: Int? = null,
        var turnsCount: Int? = null,
        var turnsRemainingCount: Int? = null,
        var turnsRequired: Int? = null,
        var unlocksOngoingUsage: Boolean? = null,
        var updatedAt: String? = null,
        var weight: Int = 1,
        var provider: String? = null,

        var currentAppTotalUsage: Float? = null,
        var currency: String? = null,
        var sourceType: Int? = null
): Serializable
