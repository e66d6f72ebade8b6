/*
 * Converts JSON event payloads into Android Bundles, one function per event kind. Most parsers
 * build a JSONObject, read a fixed set of required fields and copy them under Bundle keys, so a
 * missing or unconvertible field throws a JSONException rather than yielding a partial Bundle.
 * Only the offer-state parser can return null. The survey notice and message parsers do not use
 * JSONObject.
 */
package o

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.gson.GsonBuilder

import org.json.JSONObject
import o.Message as RewardMessage
import o.MessageDeserializer as RewardMessageDeserializer

object RewardEventParser {

    /**
     * The source key "id" is stored as "app_id"; both values are read as strings.
     */
    fun parseOfferIds(json: String): Bundle {
        val obj = JSONObject(json)
        return bundleOf(
            "app_id"   to obj.getString("id"),
            "offer_id" to obj.getString("offer_id")
        )
    }

    fun parseBasePoints(json: String): Bundle {
        val obj = JSONObject(json)
        return bundleOf(
            "installed_app_id"  to obj.getInt("installed_app_id"),
            "base_points"       to obj.getInt("base_points"),
            "additional_points" to obj.getInt("additional_points")
        )
    }

    /**
     * The payload is stored unparsed, so malformed JSON is not detected here.
     */
    fun parseSurveyNotice(json: String): Bundle =
        bundleOf("survey_notice" to json)

    fun parseStepComplete(json: String): Bundle {
        val obj = JSONObject(json)
        // Position is read once and used both to choose the screen key and as its own entry.
        val position = obj.getInt("position")
        return bundleOf(
            "screen"   to stepKeyFor(position),
            "position" to position,
            "points"   to obj.getInt("points_granted")
        )
    }

    /**
     * Positions 1 through 4 each get their own key; any other value, such as 0 or 5, falls back to
     * "step_complete_key".
     */
    private fun stepKeyFor(step: Int): String = when (step) {
        1 -> "step1_complete_key"
        2 -> "step2_complete_key"
        3 -> "step3_complete_key"
        4 -> "step4_complete_key"
        else -> "step_complete_key"
    }

    /**
     * Unlike parseBasePoints, installed_app_id is read with getString, so a numeric value such as
     * 42 is stored as the string "42".
     */
    fun parseIapReward(json: String): Bundle {
        val obj = JSONObject(json)
        return bundleOf(
            "app_id"                   to obj.getString("installed_app_id"),
            "iap_points_possible"      to obj.getInt("iap_points_possible"),
            "iap_points_awarded"       to obj.getInt("iap_points_awarded"),
            "iap_transaction_currency" to obj.getString("iap_transaction_currency"),
            "iap_transaction_cap"      to obj.getInt("iap_transaction_cap"),
            "iap_points_factor"        to obj.getInt("iap_points_factor")
        )
    }

    fun parseDailyPoints(json: String): Bundle {
        val obj = JSONObject(json)
        return bundleOf(
            "daily_points" to obj.getInt("daily_points"),
            "balance"      to obj.getInt("balance")
        )
    }

    /**
     * All eight fields are required; getBoolean also accepts the strings "true" and "false".
     */
    fun parseCreditsOffer(json: String): Bundle {
        val obj = JSONObject(json)
        return bundleOf(
            "credits_offered"              to obj.getInt("credits_offered"),
            "credits_balance"              to obj.getInt("credits_balance"),
            "credits_used"                 to obj.getInt("credits_used"),
            "currency"                     to obj.getString("currency"),
            "onboarding_expires_at"        to obj.getString("onboarding_expires_at"),
            "onboarding_credits_earned"    to obj.getBoolean("onboarding_credits_earned"),
            "onboarding_credits_retracted" to obj.getBoolean("onboarding_credits_retracted"),
            "tlc_redemption_url" to obj.getString("tlc_redemption_url")
        )
    }

    /**
     * Returns null only when "offer_id" is absent; once it is present, a missing "state" throws.
     */
    fun parseOfferState(json: String): Bundle? {
        val obj = JSONObject(json)
        return if (!obj.has("offer_id")) null else bundleOf(
            "offer_id" to obj.getString("offer_id"),
            "state"    to obj.getString("state")
        )
    }

    // The message payload is deserialized through its own type adapter.
    fun parseMessage(json: String): Bundle {
        // A new Gson instance with the deserializer is built on every call.
        val obj = GsonBuilder().registerTypeAdapter(RewardMessage::class.java, RewardMessageDeserializer()).create()
            .fromJson<RewardMessage>(json, RewardMessage::class.java)
        return bundleOf("message" to obj)
    }
}
