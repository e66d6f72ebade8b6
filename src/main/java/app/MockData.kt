/*
 * Builds sample API responses for development by reading JSON files from the app's assets, keeping
 * the raw text in MockStorage under the asset path, and turning it into model objects with Gson.
 * Every loader follows the same order: look the path up in storage, fall back to the asset only
 * when storage returns an empty string, write that text back, then parse. Once a file has been
 * stored, later calls read the stored copy rather than the asset. The object holds no fields; each
 * call builds a new MockStorage and parser. The remaining methods build SampleProduct, AppEntry
 * and SystemNotice values in code from the current clock.
 */
package app

import android.content.Context
import com.brisania.rewarded_play.R
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

object MockData {

    /**
     * Sample "More Apps" response (filled).
     */
    fun moreAppsFilled(context: Context): MoreApps {
        // An empty string from storage means the file is not cached yet. The asset is then read
        // once and saved under the same path, so later calls read the stored text instead of the
        // asset. Each loader below repeats this with its own path.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/more_apps_filled.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/more_apps_filled.json")
            mockStorage.putString("mocks/more_apps_filled.json", jsonData)
        }

        // The anonymous TypeToken subclass keeps the full target type at runtime for Gson. This
        // matters most for the List<...> targets further down, whose element type would otherwise
        // be erased.
        return GsonParser().parse(jsonData, object : TypeToken<MoreApps>() {}.type)
    }

    fun reward(context: Context): Reward {
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/reward.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/reward.json")
            mockStorage.putString("mocks/reward.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<Reward>() {}.type)
    }

    /**
     * The three sample products differ only in the fifth to seventh arguments. Here they are an
     * empty string and two false flags. The other arguments, including the fixed URL, are the same
     * in all three.
     */
    fun createSampleProduct(): SampleProduct {
        return SampleProduct(
            25,
            0,
            0,
            "usd",
            "",
            false,
            false,
            "https://www.google.com"
        )
    }

    fun createSampleProductWithDate(): SampleProduct {
        // Uses the current zoned time plus two days. For example, a call at 10:00 on a Monday
        // gives 10:00 on Wednesday in the device zone, printed in ISO_ZONED_DATE_TIME form with
        // offset and zone id.
        val dateTime = ZonedDateTime.now()
        val isoStartDate = DateTimeUtils.parseLocalDate(
            dateTime.plusDays(2),
            DateTimeFormatter.ISO_ZONED_DATE_TIME
        )

        // Takes the same shape as createSampleProduct, but puts the formatted date in the fifth
        // slot and sets the sixth argument true.
        return SampleProduct(
            25,
            0,
            0,
            "usd",
            isoStartDate,
            true,
            false,
            "https://www.google.com"
        )
    }

    /**
     * Same date logic as createSampleProductWithDate. Only the two boolean arguments are swapped,
     * with the seventh true and the sixth false.
     */
    fun createSampleProductWithFlag(): SampleProduct {
        val dateTime = ZonedDateTime.now()
        val isoStartDate = DateTimeUtils.parseLocalDate(
            dateTime.plusDays(2),
            DateTimeFormatter.ISO_ZONED_DATE_TIME
        )

        return SampleProduct(
            25,
            0,
            0,
            "usd",
            isoStartDate,
            false,
            true,
            "https://www.google.com"
        )
    }

    /**
     * Sample "More Apps" response without fill.
     */
    fun moreAppsNoFill(context: Context): MoreApps {
        // Same cache-then-asset pattern as moreAppsFilled, using the no-fill file as both storage
        // key and asset path.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/more_apps_no_fill.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/more_apps_no_fill.json")
            mockStorage.putString("mocks/more_apps_no_fill.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<MoreApps>() {}.type)
    }

    /**
     * Sample "More Apps" response for the capped case.
     */
    fun moreAppsCapped(context: Context): MoreApps {
        // Same pattern for the capped variant. It parses to the same MoreApps type as the filled
        // and no-fill loaders.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/more_apps_capped.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/more_apps_capped.json")
            mockStorage.putString("mocks/more_apps_capped.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<MoreApps>() {}.type)
    }

    /**
     * Sample "/apps" response
     */
    fun loadApps(context: Context): AppsResponse {
        // The result also feeds createAppEntries, which reads the first three installed apps from
        // it.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/apps.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/apps.json")
            mockStorage.putString("mocks/apps.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<AppsResponse>() {}.type)
    }

    /**
     * Get a list of installed app entries created from the sample `/apps` data
     */
    fun createAppEntries(context: Context): List<AppEntry> {
        // Builds three entries from fixed positions 0, 1 and 2 of installedApps. The parsed file
        // must hold at least three installed apps, or indexing throws IndexOutOfBoundsException.
        val apps = arrayListOf<AppEntry>()
        val appsResponse = loadApps(context)

        // Each entry is stamped with today's date as LocalDate.toString prints it (ISO yyyy-MM-dd,
        // e.g. 2-digit month and day). All three share the value 120; the other numbers differ per
        // entry.
        apps.add(
            AppEntry(
                appsResponse.installedApps[0],
                LocalDate.now().toString(),
                120,
                62297L,
                170
            )
        )
        apps.add(
            AppEntry(
                appsResponse.installedApps[1],
                LocalDate.now().toString(),
                120,
                1613L,
                60
            )
        )
        apps.add(
            AppEntry(
                appsResponse.installedApps[2],
                LocalDate.now().toString(),
                120,
                3720L,
                120
            )
        )
        return apps
    }

    /**
     * Sample "today_actions" response.
     */
    fun loadTodayActions(context: Context): TodayActions {
        // Same cache-then-asset pattern, parsed into TodayActions.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/today_actions.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/today_actions.json")
            mockStorage.putString("mocks/today_actions.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<TodayActions>() {}.type)
    }

    fun loadTodayActionsLimited(context: Context): TodayActions {
        // Limited variant of loadTodayActions. It uses its own file and key, so the two never
        // share cached text.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/today_actions_limited.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/today_actions_limited.json")
            mockStorage.putString("mocks/today_actions_limited.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<TodayActions>() {}.type)
    }

    /**
     * Sample bonus messages
     */
    fun loadBonusMessages(context: Context): List<BonusMessage> {
        // Unlike the plain loaders, this one parses with a builder that carries a custom adapter.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/bonus_messages.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/bonus_messages.json")
            mockStorage.putString("mocks/bonus_messages.json", jsonData)
        }

        // The BonusMessage adapter is registered before create() builds the parser, so elements of
        // the list are read through BonusMessageAdapter.
        val gsonBuilder = GsonBuilderImpl()
        gsonBuilder.write(BonusMessage::class.java, BonusMessageAdapter())
        return gsonBuilder.create()
            .parse(jsonData, object : TypeToken<List<BonusMessage>>() {}.type)
    }

    fun loadRedemptions(context: Context): List<Redemption> {
        // Same cache-then-asset pattern for the redemptions list.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/redemptions.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/redemptions.json")
            mockStorage.putString("mocks/redemptions.json", jsonData)
        }

        // Two adapters are registered, one for GiftCard and one for RedemptionInfo. Both are in
        // place before create() produces the parser for List<Redemption>.
        val gsonBuilder = GsonBuilderImpl()
        gsonBuilder.write(GiftCard::class.java, GiftCardAdapter())
        gsonBuilder.write(RedemptionInfo::class.java, RedemptionInfoAdapter())
        return gsonBuilder.create()
            .parse(jsonData, object : TypeToken<List<Redemption>>() {}.type)
    }

    fun loadRejectedRedemptions(context: Context): List<Redemption> {
        // The rejected list uses a separate file and key from loadRedemptions.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/rejected_redemption.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/rejected_redemption.json")
            mockStorage.putString("mocks/rejected_redemption.json", jsonData)
        }

        // Parsed with a plain GsonParser. Neither the GiftCard nor the RedemptionInfo adapter is
        // registered here.
        return GsonParser().parse(jsonData, object : TypeToken<List<Redemption>>() {}.type)
    }

    fun loadClaimedGiftCards(context: Context): List<ClaimedGiftCard> {
        // Same cache-then-asset pattern for claimed gift cards.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/claimed_gift_cards.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/claimed_gift_cards.json")
            mockStorage.putString("mocks/claimed_gift_cards.json", jsonData)
        }

        // Only the GiftCard adapter is registered for this list of ClaimedGiftCard.
        val gsonBuilder = GsonBuilderImpl()
        gsonBuilder.write(GiftCard::class.java, GiftCardAdapter())
        return gsonBuilder.create()
            .parse(jsonData, object : TypeToken<List<ClaimedGiftCard>>() {}.type)
    }

    fun loadUnclaimedGiftCards(context: Context): List<UnclaimedGiftCard> {
        // Same cache-then-asset pattern for unclaimed gift cards.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/unclaimed_gift_cards.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/unclaimed_gift_cards.json")
            mockStorage.putString("mocks/unclaimed_gift_cards.json", jsonData)
        }

        // Registers the GiftCard adapter, as loadClaimedGiftCards does, before parsing a list of
        // UnclaimedGiftCard.
        val gsonBuilder = GsonBuilderImpl()
        gsonBuilder.write(GiftCard::class.java, GiftCardAdapter())
        return gsonBuilder.create()
            .parse(jsonData, object : TypeToken<List<UnclaimedGiftCard>>() {}.type)
    }

    /**
     * Sample "/challenges" response (post-onboarding).
     */
    fun loadChallengesPostOnboardingMock(context: Context): Challenges {
        // The four challenges loaders differ only in file and key. All of them parse to Challenges
        // with a plain GsonParser.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/challenges_post_onboarding.json")
        if (jsonData == "") {
            jsonData =
                AssetReader.read(context, "mocks/challenges_post_onboarding.json")
            mockStorage.putString("mocks/challenges_post_onboarding.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<Challenges>() {}.type)
    }

    /**
     * Sample "/challenges" response (post-onboarding) with external surveys.
     */
    fun loadChallengesPostOnboardingExternalSurveys(context: Context): Challenges {
        // The long path is the storage key and the asset path at once. Both uses must stay in step
        // if the file is renamed.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/challenges_post_onboarding_external_surveys.json")
        if (jsonData == "") {
            jsonData =
                AssetReader.read(
                    context,
                    "mocks/challenges_post_onboarding_external_surveys.json"
                )
            mockStorage.putString(
                "mocks/challenges_post_onboarding_external_surveys.json",
                jsonData
            )
        }

        return GsonParser().parse(jsonData, object : TypeToken<Challenges>() {}.type)
    }

    /**
     * Sample "/challenges" response (post-onboarding) with the "App Battle" challenge.
     */
    fun loadChallengesPostOnboardingAppBattle(context: Context): Challenges {
        // Variant with its own file and key, parsed to the same Challenges type.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/challenges_post_onboarding_app_battle.json")
        if (jsonData == "") {
            jsonData =
                AssetReader.read(context, "mocks/challenges_post_onboarding_app_battle.json")
            mockStorage.putString("mocks/challenges_post_onboarding_app_battle.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<Challenges>() {}.type)
    }

    /**
     * Sample "/challenges" response (pre-onboarding).
     */
    fun loadChallengesPreOnboarding(context: Context): Challenges {
        // Pre-onboarding variant, kept apart from the post-onboarding files by its own key.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/challenges_pre_onboarding.json")
        if (jsonData == "") {
            jsonData =
                AssetReader.read(context, "mocks/challenges_pre_onboarding.json")
            mockStorage.putString("mocks/challenges_pre_onboarding.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<Challenges>() {}.type)
    }

    /**
     * Sample recruits
     */
    fun loadRecruits(context: Context): Recruits {
        // Same cache-then-asset pattern, parsed into Recruits.
        val mockStorage = MockStorage(context)
        var jsonData = mockStorage.getString("mocks/recruits.json")
        if (jsonData == "") {
            jsonData = AssetReader.read(context, "mocks/recruits.json")
            mockStorage.putString("mocks/recruits.json", jsonData)
        }

        return GsonParser().parse(jsonData, object : TypeToken<Recruits>() {}.type)
    }

    /**
     * Sample system notice for the given status, shown from now for five minutes.
     */
    fun createSystemNotice(context: Context, status: String): SystemNotice {
        // Start and end come from one captured instant, so they are exactly five minutes apart.
        // LocalDateTime has no zone, so both strings are device wall-clock time, formatted with
        // DateTimeFormats.formatDateTimeLong().
        val dateTime = LocalDateTime.now()
        val isoStartTime = DateTimeUtils.parseLocalDate(
            dateTime,
            DateTimeFormats.formatDateTimeLong()
        )
        val isoEndTime = DateTimeUtils.parseLocalDate(
            dateTime.plusMinutes(5),
            DateTimeFormats.formatDateTimeLong()
        )

        // These four when blocks each map the status to one field and share the same fallback. An
        // unknown status gets the system_update colour, strings and icon. For example,
        // "under_maintenance" gives #DDACAC and "hide", while "anything_else" gives #BDD28F and
        // "wave".
        val colorCode = when (status) {
            "system_update" -> "#BDD28F"
            "scheduled_maintenance" -> "#F8DB83"
            "under_maintenance" -> "#DDACAC"
            else -> "#BDD28F"
        }

        // Title and body come from string resources, so they follow the device locale.
        val title = when (status) {
            "system_update" -> context.getString(R.string.dev_system_update)
            "scheduled_maintenance" -> context.getString(R.string.dev_scheduled_maintenance)
            "under_maintenance" -> context.getString(R.string.dev_under_maintenance)
            else -> context.getString(R.string.dev_system_update)
        }

        val body = when (status) {
            "system_update" -> context.getString(R.string.dev_system_update_body)
            "scheduled_maintenance" -> context.getString(R.string.dev_scheduled_maintenance_body)
            "under_maintenance" -> context.getString(R.string.dev_under_maintenance_body)
            else -> context.getString(R.string.dev_system_update_body)
        }

        val iconName = when (status) {
            "system_update" -> "wave"
            "scheduled_maintenance" -> "grin"
            "under_maintenance" -> "hide"
            else -> "wave"
        }

        // Every sample notice is limited to the same two regions, US and CA.
        val regions = CountryList.create(arrayOf("US", "CA"))

        // A new random UUID is created on each call, so repeated calls yield notices with
        // different ids. The button text is the ok_thanks resource, and the final argument is
        // fixed at true.
        return SystemNotice(
            UUID.randomUUID().toString(),
            isoStartTime,
            isoEndTime,
            colorCode,
            title,
            body,
            context.getString(R.string.ok_thanks),
            regions,
            iconName,
            true
        )
    }

}
