/*
 * Builds a sealed-class serializer for Stage.DefaultStage over its three subclasses. Every call of
 * the object constructs a new serializer.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal object DefaultStageSerializerProvider : () -> KSerializer<*> {
    /**
     * Classes and serializers pair by index, so both arrays must list Complete, UserConsent and
     * Welcome in the same order.
     */
    override fun invoke(): KSerializer<*> = SealedClassSerializer(
        "com.gallerex.sdk.common.data.Stage.DefaultStage",
        Stage.DefaultStage::class,
        arrayOf(
            Stage.DefaultStage.Complete::class,
            Stage.DefaultStage.UserConsent::class,
            Stage.DefaultStage.Welcome::class
        ),
        arrayOf(
            Stage.DefaultStage.Complete.serializer(),
            Stage.DefaultStage.UserConsent.serializer(),
            Stage.DefaultStage.Welcome.serializer()
        )
    )
}
