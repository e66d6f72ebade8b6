/*
 * Builds an enum serializer for SdkLanguage through an internal kotlinx.serialization helper,
 * which these file-level suppressions allow this module to reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.common.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object SdkLanguageSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = createSimpleEnumSerializer(
        "com.gallerex.sdk.common.data.SdkLanguage",
        SdkLanguage.values()
    )
}
