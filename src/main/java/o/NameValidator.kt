package o

import android.content.Context
import android.text.InputFilter
import com.brisania.rewarded_play.R

/**
 * Validation codes returned by the name validators.
 * 1000: Name is valid
 * 1001: Name is too short (less than 2 characters)
 * 1002: Name is one of the reserved words
 * 1003: Name contains invalid characters (only letters, spaces, hyphens, periods, apostrophes allowed)
 * 1005: Name has the same character 3 or more times in a row
 */
object NameValidator {

    // Letters including accented ones, optionally joined by spaces, hyphens or apostrophes, with an optional part after a period or apostrophe
    private val namePattern = Regex("[a-zA-ZÀ-ÖØ-öø-ÿ]+([ \'\\-][a-zA-ZÀ-ÖØ-öø-ÿ]+)*([.'’][a-zA-ZÀ-ÖØ-öø-ÿ]+)?")

    /**
     * Validates a name against the "rewarded", "beauty" and "gamer" reserved words.
     * @return Validation code (1000 = valid, 1001-1005 = various errors)
     */
    fun validateGamer(name: String): Int {
        val invalidWords = setOf("rewarded", "beauty", "gamer")
        // Trimmed before every check, so "  a " counts as too short.
        val trimmed = name.trim()

        // Check for too short
        if (trimmed.length < 2) return 1001

        // Check for invalid words (case insensitive)
        val lowerName = trimmed.lowercase()
        // Reserved words match only the whole name, case-insensitively. "Gamer" gets 1002, but
        // "Gamer Joe" passes this check. The order of checks decides the code when several fail:
        // "a1" gives 1001, not 1003.
        if (invalidWords.contains(lowerName)) return 1002

        // Check for invalid characters
        if (!namePattern.matches(trimmed)) return 1003

        // Check for 3+ consecutive repeating characters (case sensitive)
        if (hasConsecutiveLetters(trimmed)) return 1005

        return 1000 // Valid
    }

    /**
     * Validates a name against the "rewards" and "play" reserved words.
     * @return Validation code (1000 = valid, 1001-1005 = various errors)
     */
    fun validatePlay(name: String): Int {
        val invalidWords = setOf("rewards", "play")
        val trimmed = name.trim()

        // Check for too short
        if (trimmed.length < 2) return 1001

        // Check for invalid words (case insensitive)
        val lowerName = trimmed.lowercase()
        // Same whole-name rule as validateGamer, with a different word set.
        if (invalidWords.contains(lowerName)) return 1002

        // Check for invalid characters
        if (!namePattern.matches(trimmed)) return 1003

        // Check for 3+ consecutive repeating characters (case sensitive)
        if (hasConsecutiveLetters(trimmed)) return 1005

        return 1000 // Valid
    }

    /**
     * Returns a human-readable error message for a validation code.
     */
    fun getErrorMessage(context: Context?, code: Int): String {
        // Any other code, including 1000, gives "". A null context gives "" too.
        return when (code) {
            1001 -> context?.getString(R.string.name_form_name_too_short) ?: ""
            1002 -> context?.getString(R.string.name_form_invalid_words) ?: ""
            1003 -> context?.getString(R.string.name_form_invalid_characters) ?: ""
            1005 -> context?.getString(R.string.name_form_consecutive_letters) ?: ""
            else -> ""
        }
    }

    /**
     * Checks for 3 or more consecutive identical characters (case sensitive).
     */
    private fun hasConsecutiveLetters(word: String): Boolean {
        // Matches a character followed by two copies of itself. "aaa" fails, "Aaa" passes
        // (case-sensitive), and "Anna" passes.
        return Regex("(.)\\1{2}").containsMatchIn(word)
    }

    /**
     * InputFilter that rejects emoji and other surrogate pairs.
     */
    val letterFilter = InputFilter { sequence, start, end, _, _, _ ->
        for (i in start until end) {
            // getType sees one char at a time. Each half of a surrogate pair reports SURROGATE, so
            // any supplementary character, such as most emoji, is caught.
            val type = Character.getType(sequence[i])
            if (type == Character.SURROGATE.toInt()) {
                // Returning "" drops the whole inserted chunk, not only the surrogate.
                return@InputFilter "" // Block emoji/surrogate characters
            }
        }
        // null keeps the inserted text unchanged.
        null // Allow the input
    }
}
