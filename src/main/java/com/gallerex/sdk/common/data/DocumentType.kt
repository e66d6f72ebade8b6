package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

/*
 * DocumentType
 * Sealed base of the identity and proof-of-address document types
 */
@Serializable
sealed class DocumentType {

}
