package app

import java.io.Serializable

data class RedemptionPayload(
    @field:JsonName(value = "redemption") var redemption: Redemption
) : Serializable {
    /**
     * Returns a fixed label with the field instead of the generated data-class text.
     */
    override fun toString(): String = "FragmentNavigatorExternalSyntheticLambda0(redemption=$redemption)"
}
