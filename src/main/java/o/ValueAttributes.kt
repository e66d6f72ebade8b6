/*
 * Immutable holder of two optional kinds and two flags. empty() returns one shared instance with
 * both kinds null and both flags false.
 */
package o

class ValueAttributes(
    val shortValue: PrimaryKind?,
    val secondaryValue: SecondaryKind?,
    val isFlagged: Boolean,
    val isSecondaryFlagged: Boolean = false
) {
    companion object Companion {
        private val EMPTY = ValueAttributes(
            shortValue = null,
            secondaryValue = null,
            isFlagged = false,
            isSecondaryFlagged = false
        )

        fun empty(): ValueAttributes = EMPTY
    }
}
