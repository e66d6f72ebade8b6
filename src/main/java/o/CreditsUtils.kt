/*
 * Decides an onboarding-credits state code and builds a Credits model from a Bundle. resolveState
 * applies a module version check and a region check before it looks at the credits, then uses
 * isExpired to compare a parsed expiry time with a parsed current time. splitCode stands apart: it
 * takes digit groups off a number in three successive stages and encodes each group.
 */
package o

import android.os.Bundle
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import account.FeatureFlag
import common.DateTimeUtils
import model.CreditsResponse as Credits
import o.FeedNameResolver as ModuleChecker

object CreditsUtils {
    // Returns 0 when no onboarding credits apply, 1 when offered, 2 when earned, 3 when expired.
    fun resolveState(
        credits: Credits?,
        localeLanguage: String,
        streamModules: ArrayList<FeatureFlag>,
        devRegion: String,
    ): Int {
        val isDevRegion = ModuleChecker.containsVersion(streamModules, "8.17")
        if (!isDevRegion) return 0
        if (!isUs(devRegion)) return 0
        // Only a non-null, non-zero creditsOffered reaches the date logic; a Credits built by
        // parseCredits with no "credits_offered" key holds 0 here, so the state is 0.
        if (credits != null && credits.creditsOffered != null && credits.creditsOffered != 0) {
            val expiresAt =
                DateTimeUtils.parseLocalDate(
                    credits.onboardingExpiresAt,
                    DateTimeFormatter.ISO_ZONED_DATE_TIME,
                )
                    ?: return 0
            // localeLanguage is parsed as the current time; if it does not parse, now is null and
            // isExpired falls back to the system clock.
            val now = DateTimeUtils.parseLocalDate(
                    localeLanguage, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            val isEarned = credits != null && credits.onboardingCreditsEarned
            // Earned is checked before expiry, so credits that were earned still report 2 after
            // their expiry time has passed.
            return when {
                isEarned -> 2
                isExpired(expiresAt, now) -> 3
                else -> 1
            }
        }
        return 0
    }

    private fun isExpired(expiresAt: ZonedDateTime?, now: ZonedDateTime?): Boolean {
        return when {
            // isAfter is strict: a now equal to expiresAt is not expired, while one second later
            // returns true and gives state 3.
            now != null && expiresAt != null -> now.isAfter(expiresAt)
            expiresAt != null   -> ZonedDateTime.now().isAfter(expiresAt)
            else           -> false
        }
    }

    private fun isUs(devRegion: String): Boolean {
        return CountryCodes.forRegion("US").contains(devRegion)
    }

    fun parseCredits(creditsBundle: Bundle): Credits {
        // Bundle.getInt returns 0 for a missing key, so absent counts become zero rather than
        // failing.
        val creditsOffered = creditsBundle.getInt("credits_offered")
        val creditsBalance = creditsBundle.getInt("credits_balance")
        val creditsUsed = creditsBundle.getInt("credits_used")
        // With the "usd" default, a missing or null currency value gives "usd", so the non-null
        // assertion below holds in that case.
        val currency = creditsBundle.getString("currency", "usd")
        val onboardingExpiresAt = creditsBundle.getString("onboarding_expires_at")
        val onboardingCreditsEarned =
            creditsBundle.getBoolean("onboarding_credits_earned", false)
        val onboardingCreditsRetracted =
            creditsBundle.getBoolean("onboarding_credits_retracted", false)
        val tlcRedemptionUrl = creditsBundle.getString("tlc_redemption_url")

        return Credits(
            creditsOffered = creditsOffered,
            creditsBalance = creditsBalance,
            creditsUsed = creditsUsed,
            currency = currency!!,
            onboardingExpiresAt = onboardingExpiresAt,
            onboardingCreditsEarned = onboardingCreditsEarned,
            onboardingCreditsRetracted = onboardingCreditsRetracted,
            tlcRedemptionUrl = tlcRedemptionUrl
        )
    }

    // Splits the code into three encoded parts of 5, 10 and 12 digits; null on failure.
    fun splitCode(code: Long): ArrayList<String>? {
        return try {
            val arrayList = ArrayList<String>()

            val masked5 = NumberDigits.extract(code, 5)
            arrayList.add(DigitEncoder.encode(masked5))
            val remainder1 = NumberDigits.remove(code, 5, masked5)

            // Each stage works on the remainder left by the one before, so the three steps must
            // run in this order; any exception makes the method return null rather than a partial
            // list.
            val masked10 = NumberDigits.extract(remainder1, 10)
            arrayList.add(DigitEncoder.encode(masked10))
            val remainder2 = NumberDigits.remove(remainder1, 10, masked10)

            val masked12 = NumberDigits.extract(remainder2, 12)
            arrayList.add(DigitEncoder.encode(masked12))

            arrayList
        } catch (e: Exception) {
            null
        }
    }
}
