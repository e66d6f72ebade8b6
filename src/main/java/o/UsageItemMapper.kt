package o

import common.AppUsageItem
import core.AppUsageEntry

/**
 * The daily usage found screen's rows from the usage entries the usage view model holds: each app's
 * title and icon, with its daily points through the screen's "+N" formatter. No caller says when a
 * row's card image shows, so it stays hidden.
 */
object UsageItemMapper {
    fun mapConsentItems(formatPoints: (Int) -> String, entries: List<AppUsageEntry>): List<AppUsageItem> =
        entries.map { entry ->
            AppUsageItem(title = entry.store.title, subtitle = formatPoints(entry.dailyPoints), imageUrl = entry.store.icon)
        }
}
