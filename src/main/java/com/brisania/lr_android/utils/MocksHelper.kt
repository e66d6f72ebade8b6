/*
 * Turns bundled JSON mock assets into model objects for development and testing. Most functions
 * handle one asset path each and follow the same steps: look up that path's text in
 * SharedPreferencesStorage, read the asset through AssetReader and store it when the lookup
 * returns an empty string, then parse the text with Gson into the function's return type. The
 * object itself holds nothing between calls, because each call builds its own storage wrapper and
 * Gson instance, so the stored preference strings are the only state the functions share. Once a
 * file's text is stored, later calls parse the stored copy, so edits to an asset appear only after
 * that key is cleared. Several functions register custom deserializers for Prize, Message or
 * TwoStatePreference values before parsing, and createInstalledAppsList builds its result on top
 * of createAppsMock.
 */
package com.brisania.lr_android.utils

import o.MessageDeserializer as BonusMessageDeserializer
import a4.GiftCardDeserializer
import a4.RedemptionDeserializer
import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import o.Message as BonusMessage
import recruit.Recruit
import models.TodayActions as ActionsResponse
import o.ChallengeGroup as ChallengeList
import api.MoreApps
import java.time.LocalDate
import app.Prize
import o.TwoStatePreference as Redemption
import o.TwoStatePreference as RedemptionDetail
import o.ClaimedGiftCard
import prizes.GiftPrize
import core.AppUsageEntry as AppUsage
import o.UnclaimedGiftCard
import o.UserApps as InstalledApps

/** This class is used to load mock json for development and testing. The json of each mock file
 * is kept in shared preferences after the first read from the assets.
 * */
object MocksHelper {

    fun createTrialBonusMock(context: Context): ArrayList<BonusMessage> {
        val storage = SharedPreferencesStorage(context)
        // The asset path is also the preference key, so each mock file gets its own stored entry
        // and is looked up by exactly the string it is read from.
        var json = storage.getString("mocks/trial_bonus.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/trial_bonus.json",
                )
            // The text is stored before it is parsed, so text that fails to parse stays stored and
            // is parsed, and fails, again on every later call.
            storage.putString("mocks/trial_bonus.json", json)
        }

        val gson = GsonBuilder().apply {
            // Each BonusMessage element of the array is built by BonusMessageDeserializer instead
            // of by Gson's reflective field mapping.
            registerTypeAdapter(BonusMessage::class.java, BonusMessageDeserializer())
        }.create()

        // The anonymous TypeToken subclass keeps the ArrayList<BonusMessage> element type at
        // runtime, which a plain class literal would lose to erasure, leaving Gson without the
        // element type that selects the adapter.
        val plannerType = object : TypeToken<ArrayList<BonusMessage>>() {}.type

        return gson.fromJson(json, plannerType)
    }

    fun createActionsMock(context: Context): ActionsResponse {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/today_actions.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/today_actions.json",
                )
            storage.putString("mocks/today_actions.json", json)
        }

        // No adapters are registered here, so ActionsResponse and everything inside it are mapped
        // by field reflection, and because the token is not generic it names the same type a class
        // literal would.
        val plannerType = object : TypeToken<ActionsResponse>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    fun createAppsMock(context: Context): InstalledApps {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/apps.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/apps.json",
                )
            storage.putString("mocks/apps.json", json)
        }

        val plannerType = object : TypeToken<InstalledApps>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    fun createInstalledAppsList(context: Context): MutableList<AppUsage> {
        // Delegates to createAppsMock, so the apps.json cache check and parse run once per call of
        // this function.
        val mocks = createAppsMock(context)

        val mockList = mutableListOf<AppUsage>()

        // Requires installedApps to be non-null and to hold at least three entries: a null list
        // throws NullPointerException at the !!, and fewer entries throw
        // IndexOutOfBoundsException. Each entry is stamped with today's date as a yyyy-MM-dd
        // string from LocalDate.toString, and the numbers are passed to AppUsage unchanged.
        mockList.add(AppUsage(mocks.installedApps!![0], LocalDate.now().toString(), 120, 62297, 170))
        mockList.add(AppUsage(mocks.installedApps!![1], LocalDate.now().toString(), 120, 1613, 60))
        mockList.add(AppUsage(mocks.installedApps!![2], LocalDate.now().toString(), 120, 3720, 120))

        // Entries past index 2 in the mock are ignored, so when the function returns, the list has
        // exactly three items.
        return mockList
    }

    fun createRecruitMock(context: Context): Recruit {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/recruits.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/recruits.json",
                )
            storage.putString("mocks/recruits.json", json)
        }

        val plannerType = object : TypeToken<Recruit>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    fun createRedemptionsMock(context: Context): List<Redemption> {

        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/redemptions.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/redemptions.json",
                )
            storage.putString("mocks/redemptions.json", json)
        }

        val gson = GsonBuilder().apply {
            // Any Prize value inside the redemption data is built by GiftCardDeserializer.
            registerTypeAdapter(Prize::class.java, GiftCardDeserializer())
            // RedemptionDetail and Redemption are import aliases for the same TwoStatePreference
            // class, so this adapter is the one Gson uses for each element of the top-level list.
            registerTypeAdapter(RedemptionDetail::class.java, RedemptionDeserializer())
        }.create()

        // List is an interface, so Gson creates an ArrayList for it when it parses a JSON array.
        val plannerType = object : TypeToken<List<Redemption>>() {}.type

        return gson.fromJson(json, plannerType)
    }

    fun createRewardMock(context: Context): GiftPrize {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/reward.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/reward.json",
                )
            storage.putString("mocks/reward.json", json)
        }

        // GiftPrize is parsed with a default Gson, so any nested types are mapped by reflection.
        val plannerType = object : TypeToken<GiftPrize>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    /**
     * The three MoreApps functions differ only in asset path, and so in stored key; all of them
     * parse into the same MoreApps type with a default Gson.
     */
    fun createMoreAppsNoFillMock(context: Context): MoreApps {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/more_apps_no_fill.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/more_apps_no_fill.json",
                )
            storage.putString("mocks/more_apps_no_fill.json", json)
        }

        val plannerType = object : TypeToken<MoreApps>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    fun createMoreAppsFilledMock(context: Context): MoreApps {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/more_apps_filled.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/more_apps_filled.json",
                )
            storage.putString("mocks/more_apps_filled.json", json)
        }

        val plannerType = object : TypeToken<MoreApps>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    fun createMockAppsCappedMock(context: Context): MoreApps {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/more_apps_capped.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/more_apps_capped.json",
                )
            storage.putString("mocks/more_apps_capped.json", json)
        }

        val plannerType = object : TypeToken<MoreApps>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    fun createClaimedGiftCardListMock(context: Context): List<ClaimedGiftCard> {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/claimed_gift_cards.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/claimed_gift_cards.json",
                )
            storage.putString("mocks/claimed_gift_cards.json", json)
        }

        val gson = GsonBuilder().apply {
            // Only the Prize adapter is registered, so ClaimedGiftCard's own fields are mapped
            // reflectively while any Prize it holds is built by GiftCardDeserializer.
            registerTypeAdapter(Prize::class.java, GiftCardDeserializer())
        }.create()

        val plannerType = object : TypeToken<List<ClaimedGiftCard>>() {}.type

        return gson.fromJson(json, plannerType)
    }

    /**
     * Uses the same parsing setup as createClaimedGiftCardListMock, against a separate asset and
     * stored key.
     */
    fun createUnClaimedGiftCardListMock(context: Context): List<UnclaimedGiftCard> {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/unclaimed_gift_cards.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/unclaimed_gift_cards.json",
                )
            storage.putString("mocks/unclaimed_gift_cards.json", json)
        }

        val gson = GsonBuilder().apply {
            registerTypeAdapter(Prize::class.java, GiftCardDeserializer())
        }.create()

        val plannerType = object : TypeToken<List<UnclaimedGiftCard>>() {}.type

        return gson.fromJson(json, plannerType)
    }

    /**
     * Uses the same deserializer as createTrialBonusMock but reads a different asset and declares
     * a List result rather than an ArrayList.
     */
    fun createBonusMessage(context: Context): List<BonusMessage> {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/bonus_messages.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/bonus_messages.json",
                )
            storage.putString("mocks/bonus_messages.json", json)
        }

        val gson = GsonBuilder().apply {
            registerTypeAdapter(BonusMessage::class.java, BonusMessageDeserializer())
        }.create()

        val plannerType = object : TypeToken<List<BonusMessage>>() {}.type

        return gson.fromJson(json, plannerType)
    }

    //challenges post onboarding
    fun createChallengesPostOnboardingMock(context: Context): ChallengeList {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/challenges_post_onboarding.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/challenges_post_onboarding.json",
                )
            storage.putString("mocks/challenges_post_onboarding.json", json)
        }

        val plannerType = object : TypeToken<ChallengeList>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    /**
     * Uses the same ChallengeList type and default Gson as createChallengesPostOnboardingMock,
     * with a separate asset and key, so both variants can be cached side by side.
     */
    fun createChallengesPostOnboardingWithExternalSurveysMock(context: Context): ChallengeList {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/challenges_post_onboarding_external_surveys.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/challenges_post_onboarding_external_surveys.json",
                )
            storage.putString("mocks/challenges_post_onboarding_external_surveys.json", json)
        }

        val plannerType = object : TypeToken<ChallengeList>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    //challenges pre onboarding
    fun createChallengesPreOnboardingMock(context: Context): ChallengeList {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/challenges_pre_onboarding.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/challenges_pre_onboarding.json",
                )
            storage.putString("mocks/challenges_pre_onboarding.json", json)
        }

        // Pre-onboarding data parses into the same ChallengeList type as the post-onboarding
        // mocks.
        val plannerType = object : TypeToken<ChallengeList>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    /**
     * Parses into the same ActionsResponse type as createActionsMock, from a different asset and
     * under a different key.
     */
    fun createActionsMockLimited(context: Context): ActionsResponse {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/today_actions_limited.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/today_actions_limited.json",
                )
            storage.putString("mocks/today_actions_limited.json", json)
        }

        val plannerType = object : TypeToken<ActionsResponse>() {}.type
        return Gson().fromJson(json, plannerType)
    }

    fun createRejectedRedemption(context: Context): List<Redemption> {
        val storage = SharedPreferencesStorage(context)
        var json = storage.getString("mocks/rejected_redemption.json")
        if (json == "") {
            json =
                AssetReader.readAssetFile(
                    context,
                    "mocks/rejected_redemption.json",
                )
            storage.putString("mocks/rejected_redemption.json", json)
        }

        // Unlike createRedemptionsMock, no adapters are registered, so the same Redemption type is
        // built by reflection alone from this asset.
        val plannerType = object : TypeToken<List<Redemption>>() {}.type
        return Gson().fromJson(json, plannerType)
    }
}
