/*
 * Holds one Gson-read flag: a missing "needed" key keeps the default false, while an explicit JSON
 * null gives null.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequirementResponse(
        @field:SerializedName(value = "needed")
        val needed: Boolean? = false
) : Serializable {
    override fun toString(): String = "PreferenceScreen(needed=$needed)"
}
