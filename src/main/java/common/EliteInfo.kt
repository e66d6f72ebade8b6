package common

/**
 * Only elite takes part in the generated equals, hashCode and copy. toString is written by hand.
 */
public data class EliteInfo(
    @JvmField @field:FieldName(value = "elite") public var elite: Boolean? = null
) : BaseModel() {
    override fun toString(): String = "viewModelFactory(elite=$elite)"
}
