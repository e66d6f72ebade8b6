package o

/**
 * Registry of callback kinds grouped by category.
 * Resolves a name made of a kind's prefix followed by a decimal arity.
 */
class CallbackKindRegistry(
    callbacks: List<CallbackKind>
) {
    companion object {
        /**
         * Built once when the companion initializes; getDefault always returns this same instance.
         */
        private val instance: CallbackKindRegistry = CallbackKindRegistry(
            listOf(
                CallbackKind.Primary,
                CallbackKind.Secondary,
                CallbackKind.Tertiary,
                CallbackKind.Quaternary
            )
        )

        /** Shared registry holding the default kinds. */
        fun getDefault(): CallbackKindRegistry = instance
    }

    private val callbacks: List<CallbackKind> = callbacks

    /** Precomputed map of callbacks by category for fast lookup. */
    private val callbacksByCategory: Map<CallbackCategory, List<CallbackKind>> =
        callbacks.groupBy { it.category }

    /**
     * Look up the callback matching the given name.
     * Returns null if no callback matches.
     */
    fun findCallback(category: CallbackCategory, url: String): CallbackKind? =
        findKindWithArity(category, url)?.kind

    /**
     * Look up the callback whose prefix starts the given name and whose
     * remaining characters form the arity.
     */
    fun findKindWithArity(category: CallbackCategory, url: String): KindWithArity? {
        // An unknown category gives null. groupBy keeps list order, so candidates are tried in
        // constructor order and the first match wins.
        val candidates = callbacksByCategory[category] ?: return null
        return candidates.firstNotNullOfOrNull { callback ->
            val raw = callback.prefix
            if (!url.startsWith(raw)) {
                return@firstNotNullOfOrNull null
            }

            val suffix = url.substring(raw.length)
            // A candidate whose remainder isn't all digits is skipped rather than ending the
            // search, so a shorter prefix never hides a longer one. With prefix "cb", "cb12" gives
            // arity 12, while "cb" or "cb1x" give null.
            val arity = parseDigits(suffix) ?: return@firstNotNullOfOrNull null
            KindWithArity(callback, arity)
        }
    }

    private fun parseDigits(suffix: String): Int? {
        // An empty suffix is rejected, so a bare prefix has no arity.
        if (suffix.isEmpty()) return null

        var value = 0
        for (ch in suffix) {
            val digit = ch - '0'
            // Only ASCII 0-9 is accepted; signs, spaces and other digit scripts give null.
            if (digit !in 0..9) {
                return null
            }
            // There is no overflow check, so a value past Int.MAX_VALUE wraps silently.
            value = value * 10 + digit
        }
        return value
    }

    data class KindWithArity(val kind: CallbackKind, val arity: Int)
}
