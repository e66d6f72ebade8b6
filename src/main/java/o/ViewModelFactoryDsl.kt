package o

import java.io.Serializable

/**
 * Serializable holder whose only field is nullable and defaults to null.
 */
data class ViewModelFactoryDsl(
    @access1100(value = "authorization")
    var authorization: String? = null
) : Serializable
