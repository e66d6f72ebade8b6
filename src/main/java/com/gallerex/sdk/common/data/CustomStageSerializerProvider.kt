/*
 * Builds a sealed-class serializer for Stage.CustomStage, so that its nine concrete subclasses can
 * be encoded and decoded polymorphically under the serial name passed first. The object is itself
 * a no-argument function, and each call constructs a fresh serializer instance.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer is an internal kotlinx.serialization API, so this opt-in is required to
 * call it.
 */
@OptIn(InternalSerializationApi::class)
internal object CustomStageSerializerProvider : () -> KSerializer<*> {
    /**
     * The two arrays pair by position, so class i is handled by serializer i. A new subclass must
     * be inserted at the same index in both, and the arrays must stay the same length.
     */
    override fun invoke(): KSerializer<*> = SealedClassSerializer(
        "com.gallerex.sdk.common.data.Stage.CustomStage",
        Stage.CustomStage::class,
        arrayOf(
            Stage.CustomStage.AddressCapture::class,
            Stage.CustomStage.CustomerInfo::class,
            Stage.CustomStage.Document::class,
            Stage.CustomStage.EID::class,
            Stage.CustomStage.OTP::class,
            Stage.CustomStage.ProofOfAddress::class,
            Stage.CustomStage.Questionnaire::class,
            Stage.CustomStage.SelfiePhoto::class,
            Stage.CustomStage.SelfieVideo::class
        ),
        arrayOf(
            Stage.CustomStage.AddressCapture.serializer(),
            Stage.CustomStage.CustomerInfo.serializer(),
            Stage.CustomStage.Document.serializer(),
            Stage.CustomStage.EID.serializer(),
            Stage.CustomStage.OTP.serializer(),
            Stage.CustomStage.ProofOfAddress.serializer(),
            Stage.CustomStage.Questionnaire.serializer(),
            Stage.CustomStage.SelfiePhoto.serializer(),
            Stage.CustomStage.SelfieVideo.serializer()
        )
    )
}
