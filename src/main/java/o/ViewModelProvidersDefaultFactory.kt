/*
 * Serializable holder for one nullable url, null until assigned.
 */
package o

import java.io.Serializable

data class ViewModelProvidersDefaultFactory(
    @JvmField var url: String? = null
) : Serializable
