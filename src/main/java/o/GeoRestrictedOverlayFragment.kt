/*
 * Turns bonuses, in-app purchase totals, ongoing-usage stores and challenges into
 * ViewTreeViewModelKt offers, and maps those offers to labels, hints, points, colors and expiry
 * text. buildOffers and buildCappedOffers pass each bonus through buildOffer. buildChallengeOffers
 * passes each challenge through buildChallengeOffer, and buildAppUsageOffer builds its offer
 * directly. Both of those then fill currentAppTotalUsage through currentUsage, which reads the
 * offer it has just built and reads usage through OnboardingMyAppsTileFragment with the
 * SurveyWebViewFragment the caller supplies. The object holds no state of its own, so its calls
 * can run in any order.
 */
package o

import android.content.Context
import com.brisania.rewarded_play.R
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import kotlin.math.ceil
import app.DateFormats
import common.DateTimeUtils
import o.ChallengeTracking as FiveKDailyTileFragment
import com.brisania.lr_android.di.SharedPreferencesStorage as SurveyWebViewFragment
import o.BonusAward as ViewModelStores
import o.Challenge as ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2

object GeoRestrictedOverlayFragment {

    // region Bonus

    fun buildOffer(
        bonus: ViewModelStores?, storeToBuild: App?, appList: List<App>?
    ): ViewTreeViewModelKt {
        // A null bonus yields a default-constructed offer rather than null, so callers mapping
        // lists always get one element per bonus.
        if (bonus == null) return ViewTreeViewModelKt()
        // An explicit store wins. Otherwise the store is looked up in appList through
        // PrizeListTileFragment, and an empty default offer is returned when neither gives one.
        val store: App = storeToBuild ?: PrizeListTileFragment.findStore(bonus, appList)
            ?: return ViewTreeViewModelKt()
        // ttc is preferred over ttcMinutes, with 0 when both are missing. This value is used only
        // for the postTtc test below.
        val ttcMins = bonus.ttc ?: bonus.ttcMinutes ?: 0
        var points = bonus.additionalPoints ?: 0
        // The app id is the store bundle, falling back to the package name in the store's offer
        // details.
        val storeName = store.bundle ?: store.offer?.appDetails?.packageName
        val offerPosition = bonus.position
        val storeTitle = store.title
        val bonusAvailable = bonus.available
        val offerTitle = bonus.title
        val bonusType = bonus.bonusType
        val offerCompleted = bonus.completed
        val completedAt = bonus.completedAt
        val createdAt = bonus.createdAt
        val dailyCap = bonus.dailyCap
        val dailyCount = bonus.dailyCount
        val dailyCountDate = bonus.dailyCountDate
        val expiresAt = bonus.expiresAt
        val forceToCompleteBy = bonus.forceCompleteBy
        val offerWallId = bonus.offerBonusId.toString()
        val hidden = bonus.hidden
        val hiddenUntil = bonus.hiddenUntil
        val icon = subscribeForDeepLink.iconUrl(store)
        val storeId = bonus.id
        val locked = bonus.locked
        val lockedUntil = bonus.lockedUntil
        // Elvis binds tighter than &&, so this reads (postTtc or false) and usage-in-sixty-units
        // above ttcMins. Example: postTtc true, totalUsage 1800 and ttcMins 20 gives 30 > 20,
        // which is true.
        val offerPostTtcHidden = bonus.postTtc ?: false && store.totalUsage / 60 > ttcMins
        // Bonus offers start with 0 for both incrementalUsage and startUsage.
        val postTtcMins = 0
        // A missing total cap counts as 1 and a missing total count as 0.
        val totalCap = bonus.totalCap ?: 1
        val totalCount = bonus.totalCount ?: 0
        // capped bonuses pay their points once per allowed day
        val totalPoints = bonus.dailyCap?.takeIf { it > 1 }?.let { bonus.points!! * (bonus.dailyCap ?: 0) }
            ?: bonus.points
        // Unlike ttcMins, this stays null when both sources are missing, and it is passed to the
        // offer as is.
        val ttc = bonus.ttc ?: bonus.ttcMinutes
        val turnsCount = bonus.turnsCount
        val turnsRemainingCount = bonus.turnsRemainingCount
        val turnsRequired = bonus.turnsRequired
        val unlocksOngoingUsage = bonus.unlocksOngoingUsage
        val updatedAt = bonus.updatedAt
        // sourceType 1 is also set by the app-usage and challenge builders. The IAP builder leaves
        // it at its default.
        return ViewTreeViewModelKt(
            additionalPoints = points,
            appId = storeName,
            appTitle = storeTitle,
            available = bonusAvailable,
            challengeTitle = offerTitle,
            challengeType = bonusType,
            completed = offerCompleted,
            completedAt = completedAt,
            createdAt = createdAt,
            dailyCap = dailyCap,
            dailyCount = dailyCount,
            dailyCountDate = dailyCountDate,
            expiresAt = expiresAt,
            forceCompleteBy = forceToCompleteBy,
            Guid = offerWallId,
            hidden = hidden,
            hiddenUntil = hiddenUntil,
            icon = icon,
            id = storeId,
            incrementalUsage = postTtcMins,
            locked = locked,
            lockedUntil = lockedUntil,
            position = offerPosition,
            postTtc = offerPostTtcHidden,
            startUsage = postTtcMins,
            totalCap = totalCap,
            totalCount = totalCount,
            totalPoints = totalPoints,
            ttc = ttc,
            turnsCount = turnsCount,
            turnsRemainingCount = turnsRemainingCount,
            turnsRequired = turnsRequired,
            unlocksOngoingUsage = unlocksOngoingUsage,
            updatedAt = updatedAt,
            sourceType = 1
        )
    }

    /**
     * Non-null wrapper around buildOffer with identical lookup behavior.
     */
    fun buildBonusOffer(
        bonus: ViewModelStores, store: App?, appList: List<App>
    ): ViewTreeViewModelKt = buildOffer(bonus, store, appList)

    fun buildOffers(
        bonuses: List<ViewModelStores>?,
        store: App?,
        appList: List<App>? = null,
    ): List<ViewTreeViewModelKt> {
        // An empty list comes back when there are no bonuses, or when there is no store and no app
        // list to resolve one against.
        if (bonuses.isNullOrEmpty()) return ArrayList()
        if (store == null && appList.isNullOrEmpty()) return ArrayList()
        // Each bonus keeps its own slot. A bonus whose store cannot be found becomes an empty
        // default offer rather than being dropped.
        return bonuses.map { buildOffer(it, store, appList) }
    }

    /**
     * Keeps only bonuses whose dailyCap exceeds 1. A null store or a null bonus list gives an
     * empty list.
     */
    fun cappedBonuses(store: App?): List<ViewModelStores> {
        val bonuses = ArrayList<ViewModelStores>()
        store?.appBonuses?.forEach { bonus ->
            if ((bonus.dailyCap ?: 0) > 1) bonuses.add(bonus)
        }
        return bonuses
    }

    /**
     * Each store is passed as the explicit store, so no lookup happens. The full list is still
     * passed as appList. Offers come out grouped by store, in store order.
     */
    fun buildCappedOffers(stores: List<App>): List<ViewTreeViewModelKt> {
        val offers = ArrayList<ViewTreeViewModelKt>()
        for (store in stores) {
            offers.addAll(buildOffers(cappedBonuses(store), store, stores))
        }
        return offers
    }

    /**
     * Matches the challenge appId against bundle only, without the package-name fallback used
     * elsewhere. The first match wins, and no match gives null.
     */
    private fun findStore(
        challenge: ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2,
        appList: List<App>
    ): App? {
        return appList.firstOrNull { it.bundle == challenge.appId }
    }

    fun isCompleted(offer: ViewTreeViewModelKt?): Boolean {
        // A null offer or a null completed flag both count as not completed.
        return offer?.completed ?: false
    }

    /**
     * Reuses offer fields for purchase data. incrementalUsage holds the points possible,
     * currentAppTotalUsage holds the points awarded as a float, and totalPoints holds the points
     * factor, with 0 when it is missing.
     */
    fun buildIapOffer(context: Context, store: App?): ViewTreeViewModelKt? {
        if (store == null) return null
        val pointsAwarded = store.iapPointsAwarded?.toFloat()
        val pointsPossible = store.iapPointsPossible
        // A fresh random Guid is made on every call, so repeated builds for the same store never
        // share an id.
        val guid = UUID.randomUUID().toString()
        val appId = store.bundle ?: store.offer?.appDetails?.packageName
        // Completion means awarded points equal possible points, compared as nullable values.
        val completed = store.iapPointsAwarded == store.iapPointsPossible
        val title = context.getString(R.string.in_app_purchase_make_a_purchase)
        val pointsFactor = store.iapPointsFactor ?: 0
        return ViewTreeViewModelKt(
            appId = appId,
            challengeTitle = title,
            challengeType = "iap_purchase",
            completed = completed,
            dailyCap = 0,
            Guid = guid,
            incrementalUsage = pointsPossible,
            totalPoints = pointsFactor,
            currentAppTotalUsage = pointsAwarded,
            currency = store.iapTransactionCurrency,
        )
    }

    // endregion

    // region Checks

    fun isPurchase(offer: ViewTreeViewModelKt) =
        offer.challengeType == "purchase" || offer.challengeType == "initial_purchase"

    /**
     * Treats incrementalUsage as seconds. Null or 0 still shows one minute because minutesFor
     * raises the result to 1. Example: 90 gives ceil(1.5) = 2, which selects the plural text with
     * 2.
     */
    private fun incrementalUsageLabel(context: Context, offer: ViewTreeViewModelKt): String {
        val sessionUsage = (offer.incrementalUsage ?: 0).toFloat()
        val minutes = sessionUsage.minutesFor()
        return when (minutes) {
            1 -> context.getString(R.string.use_for_one_minute)
            else -> context.getString(R.string.use_for_x_minutes, minutes)
        }
    }

    private fun usageLabel(context: Context, offer: ViewTreeViewModelKt): String {
        val startUsage = offer.currentAppTotalUsage ?: 0F
        val sessionUsage = offer.incrementalUsage?.toFloat() ?: 0F
        // With no session target, the challenge title is shown if there is one. A null title falls
        // through to the minute text.
        if (sessionUsage == 0F) offer.challengeTitle?.let { return it }
        // A start above the session value gives a negative count, which minutesFor raises to 1.
        // Example: session usage 600, start 120 gives 480 / 60 = 8 minutes.
        val totalUsage = (sessionUsage - startUsage).minutesFor()
        return when (totalUsage) {
            1 -> context.getString(R.string.use_for_one_minute)
            else -> context.getString(R.string.use_for_x_minutes, totalUsage)
        }
    }

    /**
     * Only these three types are excluded. Any other type, including null, is treated as
     * trackable.
     */
    fun isTrackable(offer: ViewTreeViewModelKt): Boolean =
        when (offer.challengeType) {
            "app_battle_challenge", "install_challenge", "survey_challenge" -> false
            else -> true
        }
    // endregion

    // region Utils

    /**
     * Rounds seconds up to whole minutes, never returning less than one minute.
     */
    fun Float.minutesFor(): Int =
        ceil(this / 60).toInt().coerceAtLeast(1)

    /**
     * A null input gives null. A value that DateTimeUtils does not parse under the long date-time
     * format also gives null, because of the safe call.
     */
    fun parseCalendar(value: String?): Calendar? {
        if (value == null) return null
        return DateTimeUtils.parseLocalDate(
            value,
            DateFormats.formatDateTimeLong()
        )
            ?.let { GregorianCalendar.from(it) }
    }

    /**
     * Returns an empty string when there is no expiry or it does not parse.
     */
    fun expiresIn(context: Context, offer: ViewTreeViewModelKt): String = offer.expiresAt?.let { date ->
        parseCalendar(date)?.let { calendar ->
            val remaining = calendar.timeInMillis - System.currentTimeMillis()
            // Integer division truncates. Example: 5,400,000 ms left gives hours 1 and minutes 90
            // % 60 = 30.
            val hours = (remaining / 3_600_000L).toInt()
            // Only the minutes past the whole hour count here, which is why the hour checks must
            // come first.
            val minutes = ((remaining / 60_000L) % 60).toInt()
            // Hours are checked first, so the minute texts appear only when less than an hour remains.
            when {
                hours > 1 -> context.getString(R.string.time_hours_remaining_formatted_plural, hours)
                hours == 1 -> context.getString(R.string.time_hours_remaining_formatted)
                minutes > 1 -> context.getString(R.string.time_minutes_remaining_formatted_plural, minutes)
                // A past expiry makes remaining negative, so every test fails and the
                // under-a-minute text is shown.
                minutes == 1 -> context.getString(R.string.time_minutes_remaining_formatted)
                else -> context.getString(R.string.time_hours_last_than_a_minute)
            }
        } ?: ""
    } ?: ""
    // endregion

    // region App Usage

    private fun currentUsage(
        offer: ViewTreeViewModelKt,
        store: App,
        startPoint: Int,
        fragment: SurveyWebViewFragment,
        appUsageOffer: ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2?,
    ): Float {
        // startPoint is used only when the offer has no incrementalUsage.
        val sessionUsage = offer.incrementalUsage ?: startPoint
        // A tracked offer reports its session target as the usage, without reading any device
        // figures.
        return if (FiveKDailyTileFragment.isTracking(offer)) {
            sessionUsage.toFloat()
        } else {
            // A store with no bundle gives 0 usage.
            store.bundle?.let {
                if (appUsageOffer == null) {
                    // usage of the app for the current day
                    OnboardingMyAppsTileFragment.readDailyUsageOn(fragment, it, Date()).toFloat()
                } else {
                    // OS usage is truncated to Int before the start figure is subtracted.
                    val currentUsage = OnboardingMyAppsTileFragment.readOsUsage(fragment, it).toInt()
                    // Without a recorded start, the raw OS usage is returned unchanged.
                    val currentTotalUsage = offer.startUsage ?: return currentUsage.toFloat()
                    // subtract the usage recorded when the offer started
                    (currentUsage - currentTotalUsage).toFloat()
                }
            }
        } ?: 0F
    }

    fun buildAppUsageOffer(
        store: App?,
        challenge: Boolean,
        dailyUsage: Long,
        startUsage: Long,
        fragment: SurveyWebViewFragment,
        appUsageOffer: ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2?
    ): ViewTreeViewModelKt? {
        // Only a store that is not completed, has campaignType ongoing_usage and has ongoing usage
        // unlocked produces an offer. Every other case gives null.
        if (store == null) return null
        if (store.completedAt != null) return null
        if (store.campaignType != "ongoing_usage") return null
        if (!store.ongoingUsageUnlocked) return null
        val completedDate = DateFormatting.format(
            ZonedDateTime.now(),
            DateFormats.formatDateTimeLong()
        )

        // Long division runs before the multiply. 300 of 600 gives 0 and 600 of 600 gives 100, and
        // dailyUsage must be nonzero because Long division by zero throws.
        val progress = startUsage / dailyUsage * 100

        // Without a challenge record, completion follows the challenge flag: false marks the offer
        // completed now. With a record, completion needs progress of at least 100.
        val completedAt = if (appUsageOffer == null) {
            if (!challenge) completedDate else ""
        } else {
            if (progress >= 100) completedDate else ""
        }

        // A challenge record's startUsage (0 when missing) replaces the startUsage argument.
        val currentUsage = if (appUsageOffer != null) appUsageOffer.startUsage ?: 0 else startUsage.toInt()

        // Points come from the challenge record when there is one, otherwise from the store's
        // daily points.
        val daily = if (appUsageOffer != null) appUsageOffer.totalPoints else store.dailyPoints

        // completedAt also stamps dailyCountDate. The Guid is the decimal text of the random
        // UUID's upper 64 bits.
        val offer = ViewTreeViewModelKt(
            appId = store.bundle ?: store.offer?.appDetails?.packageName,
            challengeType = "app_usage",
            completed = completedAt.isNotEmpty(),
            completedAt = completedAt,
            dailyCap = 1,
            dailyCount = 0,
            dailyCountDate = completedDate,
            Guid = UUID.randomUUID().mostSignificantBits.toString(),
            icon = subscribeForDeepLink.iconUrl(store),
            incrementalUsage = dailyUsage.toInt(),
            position = 0,
            startUsage = currentUsage,
            totalCap = 0,
            totalCount = 0,
            totalPoints = daily,
            sourceType = 1,
        )
        // Usage must be computed after construction because currentUsage reads this offer's
        // incrementalUsage and startUsage.
        offer.currentAppTotalUsage = currentUsage(offer, store, dailyUsage.toInt(), fragment, appUsageOffer)
        return offer
    }

    // endregion

    // region Challenges

    private fun buildChallengeOffer(
        position: Int,
        challenge: ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2?,
        appList: List<App>,
        fragment: SurveyWebViewFragment,
        startPoint: Int,
    ): ViewTreeViewModelKt {
        // A null challenge gives a default offer, keeping its index slot in the built list.
        if (challenge == null) return ViewTreeViewModelKt()
        // When no store matches, currentAppTotalUsage is left unset on the offer.
        val store = findStore(challenge, appList)
        // Challenge offers are never hidden or locked and have cap and count 1. They count as
        // completed exactly when completedAt is present, and a missing startUsage becomes 0.
        val offer = ViewTreeViewModelKt(
            additionalPoints = challenge.additionalPoints,
            appId = challenge.appId,
            appTitle = AppInstalledAppActivitiesCappedTileFragment.formatAppTitle(challenge.appTitle),
            availableAt = challenge.availableAt,
            challengeTitle = challenge.challengeTitle,
            challengeType = challenge.challengeType,
            completed = challenge.completedAt != null,
            completedAt = challenge.completedAt,
            createdAt = challenge.createdAt,
            expiresAt = challenge.expiresAt,
            Guid = challenge.guid,
            hidden = false,
            hiddenUntil = "",
            icon = challenge.icon,
            id = challenge.id,
            incrementalUsage = challenge.incrementalUsage,
            locked = false,
            lockedUntil = "",
            position = position,
            postTtc = challenge.postTtc,
            startUsage = challenge.startUsage ?: 0,
            totalCap = 1,
            totalCount = 1,
            totalPoints = challenge.totalPoints,
            ttc = challenge.ttc,
            turnsCount = challenge.turnsCount,
            turnsRemainingCount = challenge.turnsRemainingCount,
            turnsRequired = challenge.turnsRequired,
            unlocksOngoingUsage = false,
            updatedAt = challenge.updatedAt,
            sourceType = 1,
            provider = challenge.provider,
        )
        if (store != null) {
            offer.currentAppTotalUsage = currentUsage(offer, store, startPoint, fragment, challenge)
        }
        return offer
    }

    fun buildChallengeOffers(
        challenges: List<ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2>?,
        appList: List<App>,
        fragment: SurveyWebViewFragment,
        startPoint: Int,
    ): List<ViewTreeViewModelKt> {
        if (challenges.isNullOrEmpty()) return ArrayList()
        // Each offer's position is its index in the input list.
        return challenges.mapIndexed { index, challenge ->
            buildChallengeOffer(index, challenge, appList, fragment, startPoint)
        }
    }

    fun challengePoints(offer: ViewTreeViewModelKt): Int {
        // Survey, battle and install challenges show fixed points whatever totalPoints holds.
        // Other types use totalPoints, or 0.
        when (offer.challengeType) {
            "survey_challenge" -> return 5000
            "app_battle_challenge" -> return 6000
            "install_challenge" -> return 300
            else -> {
            }
        }
        return offer.totalPoints ?: 0
    }

    /**
     * A matching type implies a non-null offer. A null offer falls to the final branch and gives
     * an empty string.
     */
    fun challengeDescription(context: Context, offer: ViewTreeViewModelKt?): String = when (offer?.challengeType) {
        "app_usage" -> usageLabel(context, offer!!)
        "survey_challenge" -> context.getString(R.string.share_your_opinion)
        "app_battle_challenge" -> context.getString(
            R.string.app_activity_app_battle_body,
            offer!!.turnsCount,
            offer.turnsRequired
        )
        "install_challenge" -> context.getString(R.string.install_and_open_an_app)
        "pending" -> context.getString(R.string.this_usually_doesnt_take_long)
        else -> offer?.challengeTitle ?: ""
    }

    /**
     * Here the purchase type gets the "doesn't take long" text, where challengeDescription gives
     * it to pending.
     */
    fun challengeHint(context: Context, offer: ViewTreeViewModelKt?): String = when (offer?.challengeType) {
        "app_usage" -> incrementalUsageLabel(context, offer!!)
        "survey_challenge" -> context.getString(R.string.share_your_opinion)
        "install_challenge" -> context.getString(R.string.install_and_open_an_app)
        "purchase" -> context.getString(R.string.this_usually_doesnt_take_long)
        else -> offer?.challengeTitle ?: ""
    }

    /**
     * Matching ignores case. Unknown types are returned unchanged, and null stays null.
     */
    fun challengeTypeLabel(context: Context, type: String?): String? = when (type?.lowercase()) {
        "ad_supported" -> context.getString(R.string.watch_ads)
        "app_battle_challenge" -> context.getString(R.string.app_battle)
        "goal" -> context.getString(R.string.goals)
        "initial_purchase", "purchase" -> context.getString(R.string.purchases)
        "app_usage" -> context.getString(R.string.use_time)
        "iap_purchase" -> context.getString(R.string.in_app_purchases)
        "install_challenge" -> context.getString(R.string.install)
        "survey_challenge" -> context.getString(R.string.surveys)
        else -> type
    }

    fun challengeColor(offer: ViewTreeViewModelKt): Int {
        // Capped offers with dailyCap above 1 get the navy color before their type is considered.
        if (offer.dailyCap?.let { it > 1 } == true) return R.color.light_navy
        // An unknown or null type falls back to green.
        return when (offer.challengeType?.lowercase()) {
            "ad_supported" -> R.color.button_teal
            "app_usage" -> R.color.activity_purple
            "app_battle_challenge" -> R.color.mauve
            "goal" -> R.color.activity_brown
            "survey_challenge" -> cyanBlueColor()
            "iap_purchase" -> R.color.hillsbrad_grass
            "pending" -> R.color.cream
            else -> R.color.activity_green
        }
    }

    private fun cyanBlueColor(): Int {
        return R.color.cyan_blue
    }
    // endregion
}
