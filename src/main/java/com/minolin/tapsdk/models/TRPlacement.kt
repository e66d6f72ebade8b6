/*
 * Serializable placement result with a tag, an optional error and a module-internal offer; only
 * code in this module can construct it.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class TRPlacement internal constructor (
    @JvmField val tag: String? = null,
    @JvmField val error: TRError? = null,
    @JvmField internal val offer : TROffer? = null
)
