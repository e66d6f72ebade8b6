package options

/** One choice of the decade and birth year lists: the year it stands for and the text shown for it. */
data class DecadeOption(val year: Int, val label: String)
