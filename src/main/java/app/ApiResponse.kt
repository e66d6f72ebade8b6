package app

import java.io.Serializable

/**
 * Both fields have defaults, so an absent data stays null and error stays 0.
 */
data class ApiResponse<T>(
    @JsonField(value = "data") val data: T? = null,
    @JsonField(value = "error") val error: Int = 0
) : Serializable {
    override fun toString(): String = "onNewToken(data=$data, error=$error)"
}
