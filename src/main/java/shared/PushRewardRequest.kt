package shared

/**
 * The push permission reward that account setup complete's interpreted steps build (an amount,
 * four texts, a flag and a last text, in the order the steps read them) and hand to the daily bonus
 * view model.
 */
data class PushRewardRequest(
    val amount: Int,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val flag: Boolean,
    val fifth: String,
) {
    enum class Frequency {
        NEVER;

        /** The frequency as the request carries it: the push reward's frequency of that name (app.BiometricAuth.Frequency, "never"). */
        val value: String
            get() = app.BiometricAuth.Frequency.valueOf(name).value
    }
}
