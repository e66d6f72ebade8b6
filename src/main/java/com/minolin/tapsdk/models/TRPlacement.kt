package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
internal data class TRPlacement (
    @JvmField val tag: String? = null,
    @JvmField val error: TRError? = null,
    @JvmField val offer : TROffer? = null
)
