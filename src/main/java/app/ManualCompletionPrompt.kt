package app

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ManualCompletionPrompt {
    /**
     * Each config Guid has its own status, so each prompt counts its skips separately.
     */
    private fun statusKey(config: PromptConfig) = "manualCompletionPromptStatus.${config.Guid}"

    fun recordSkip(prefs: PreferenceStore, config: PromptConfig, state: UsageStats) {
        val key = statusKey(config)
        // With no stored status, the first skip records a count of 1.
        val status = prefs.load(key, PromptStatus::class.java) as PromptStatus?
        prefs.save(key, PromptStatus(
            usage = state.totalUsage,
            skipCount = (status?.skipCount ?: 0) + 1,
            skippedAt = DateFormats.formatDate(ZonedDateTime.now(), DateTimeFormatter.ISO_ZONED_DATE_TIME)
        ))
    }

    fun readStatus(prefs: PreferenceStore, config: PromptConfig?): PromptStatus? =
        config?.let {
            prefs.load(statusKey(config), PromptStatus::class.java) as PromptStatus?
        }

    fun shouldShow(prefs: PreferenceStore, config: PromptConfig, state: UsageStats): Boolean {
        // A prompt that was never skipped is always shown.
        val status = readStatus(prefs, config) ?: return true
        // Don't show once the prompt has been skipped three times.
        if (status.skipCount >= 3) {
            return false
        }
        // Don't show if the user has skipped more than once and the 1-day wait period since their
        // last skip has not gone by yet.
        if (status.skipCount > 1) {
            // An unparseable skip date falls back to now, which keeps the prompt hidden for
            // another day.
            val lastSkipDate = DateFormats.parseLocalDate(
                status.skippedAt,
                DateTimeFormatter.ISO_ZONED_DATE_TIME
            ) ?: ZonedDateTime.now()
            if (!ZonedDateTime.now().isAfter(DateArithmetic.addUnit(lastSkipDate, 1, "days"))) {
                return false
            }
        }
        // Don't show if we don't have a requirement on display frequency configured. If we do have
        // a frequency configured, then don't show if the user has not used the app enough since
        // the last skip to match the required interval.
        return config.ttc?.let {
            val timeSinceLastSkip = state.totalUsage - status.usage
            // A ttc of 30 or less needs 900 usage since the skip, under 120 needs 1800, and
            // otherwise 2700.
            val required = if (it <= 30) {
                900L
            } else if (it < 120) {
                1800L
            } else {
                2700L
            }
            return timeSinceLastSkip >= required
        } ?: false
    }
}
