package model

import o.access1100
import java.io.Serializable

/**
 * needed is nullable yet defaults to false, so omitting it gives false, not null.
 */
data class RequirementResponse(
        @field:access1100(value = "needed")
        val needed: Boolean? = false
) : Serializable {
    override fun toString(): String = "PreferenceScreen(needed=$needed)"
}
