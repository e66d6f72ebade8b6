package o

import java.time.ZonedDateTime
import app.DateFormats
import common.DateTimeUtils

/**
 * Utility object for evaluating the state of a daily challenge tile.
 *
 * This object provides:
 * - Completion status checks based on challenge type and progress
 * - Expiration checks relative to the current system time
 * - Relative age checks (e.g., older than or within one day)
 * - Lookup helpers for challenges and associated stores
 */
object FiveKDailyTileFragment {

    /**
     * Determines whether the given [challenge] is considered completed.
     *
     * Completion logic depends on the challenge type and any associated
     * completion metadata such as timestamps, turn counts, or daily caps.
     *
     * @param challenge The challenge to evaluate.
     *
     * @return `true` if the challenge is considered done, `false` otherwise.
     */
    fun isDone(challenge: ViewTreeViewModelKt): Boolean {
        // This is true only when turnsCount is at least turnsRequired, with a missing
        // turnsRequired counted as 1. A missing turnsCount never completes, and a missing turnsRequired
        // completes after a single turn.
        val isAppBattleChallengePlayedZeroTurns =
            challenge.challengeType == "app_battle_challenge" && challenge.turnsCount?.let { it >= (challenge.turnsRequired ?: 1) } == true

        if (isAppBattleChallengePlayedZeroTurns) {
            return true
        }
        // Install and survey challenges count as complete as soon as completedAt is present,
        // whatever its value.
        if (challenge.challengeType == "install_challenge" && challenge.completedAt != null) {
            return true
        }
        if (challenge.challengeType == "survey_challenge" && challenge.completedAt != null) {
            return true
        }
        // A daily cap that is missing, 0 or 1 skips this check. For example, dailyCap 3 with
        // dailyCount 3 completes, but dailyCap 1 with dailyCount 5 does not.
        if ((challenge.dailyCap ?: 0) > 1 && (challenge.dailyCount ?: 0) >= (challenge.dailyCap ?: 0)) {
            return true
        }
        // This uses the same rule as the daily cap: a total cap of 1 or less never completes the
        // challenge here.
        if ((challenge.totalCap ?: 0) > 1 && (challenge.totalCount ?: 0) >= (challenge.totalCap ?: 0)) {
            return true
        }
        // This is reached only when every check above fails. A null completed counts as not done.
        return challenge.completed ?: false
    }

    /**
     * Determines whether the given [challenge] has expired relative to
     * the current system time.
     *
     * @param challenge The challenge to evaluate.
     *
     * @return `true` if the current time is after the challenge's expiration time,
     * `false` if not expired or expiration data is unavailable.
     */
    fun isExpired(challenge: ViewTreeViewModelKt): Boolean {
        val now = ZonedDateTime.now()

        // A challenge with no expiry text returns false.
        val expiresAtText = challenge.expiresAt ?: return false

        val formatter =
            DateFormats.formatDateTimeLong()

        // Expiry text that fails to parse also returns false rather than throwing.
        val expiresAt: ZonedDateTime =
            DateTimeUtils.parseLocalDate(expiresAtText, formatter) ?: return false

        return now.isAfter(expiresAt)
    }

    /**
     * Determines whether the given [challenge] has expired more than
     * 24 hours before the provided [now] time.
     *
     * @param now       The reference time to compare against. Defaults to the current time.
     * @param challenge The challenge to evaluate.
     *
     * @return `true` if the difference is greater than 24 hours,
     * `false` otherwise or if expiration data is unavailable.
     */
    fun isOlderThanOneDay(
        now: ZonedDateTime? = null,
        challenge: ViewTreeViewModelKt
    ): Boolean {
        // Passing now lets callers compare several challenges against one fixed instant.
        val referenceTime = now ?: ZonedDateTime.now()

        val expiresAtText = challenge.expiresAt ?: return false

        val formatter =
            DateFormats.formatDateTimeLong()

        val expiresAt: ZonedDateTime =
            DateTimeUtils.parseLocalDate(expiresAtText, formatter) ?: return false

        // 24 * 60 * 60 is 86,400 seconds. The comparison is strict, so an expiry exactly one day
        // old returns false. An expiry in the future gives a negative difference and also returns
        // false.
        return (referenceTime.toEpochSecond() - expiresAt.toEpochSecond()) > 24 * 60 * 60
    }

    /**
     * Determines whether the given [challenge] has expired within
     * the last 24 hours relative to the provided [now] time.
     *
     * @param now       The reference time to compare against. Defaults to the current time.
     * @param challenge The challenge to evaluate.
     *
     * @return `true` if the difference is less than 24 hours,
     * `false` otherwise or if expiration data is unavailable.
     */
    fun isWithinOneDay(
        now: ZonedDateTime? = null,
        challenge: ViewTreeViewModelKt
    ): Boolean {
        val referenceTime = now ?: ZonedDateTime.now()

        val expiresAtText = challenge.expiresAt ?: return false

        val formatter =
            DateFormats.formatDateTimeLong()

        val expiresAt: ZonedDateTime =
            DateTimeUtils.parseLocalDate(expiresAtText, formatter) ?: return false

        // An expiry in the future gives a negative difference and so returns true. At exactly
        // 86,400 seconds both this and isOlderThanOneDay return false.
        return (referenceTime.toEpochSecond() - expiresAt.toEpochSecond()) < 24 * 60 * 60
    }

    /**
     * Finds a challenge by its unique [guid].
     *
     * @param guid   The unique identifier of the challenge.
     * @param tiles  The list of challenges to search. May be null.
     *
     * @return The matching challenge, or null if not found.
     */
    fun findByGuid(
        guid: String,
        tiles: List<ViewTreeViewModelKt>?
    ): ViewTreeViewModelKt? = tiles?.firstOrNull { it.Guid == guid }

    /**
     * Finds a store associated with the given [challenge].
     *
     * The match is performed using the challenge's application identifier
     * and the store's bundle identifier.
     *
     * @param challenge The challenge whose associated store should be resolved.
     * @param stores    The list of available stores.
     *
     * @return The matching store, or null if no store is associated.
     */
    fun findStoreByAppId(
        challenge: ViewTreeViewModelKt,
        stores: List<App>
    ): App? {
        // When several stores share a bundle, the first one in list order wins.
        return stores.firstOrNull { it.bundle == challenge.appId }
    }
}
