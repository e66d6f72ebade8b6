/*
 * Builds one sealed-class serializer for the whole Stage hierarchy. It lists all twelve concrete
 * stages flat instead of reusing the two narrower providers. Each call builds a new instance.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal object StageSerializerProvider : () -> KSerializer<*> {
    /**
     * Classes and serializers match by index. This list must stay in step with the nine custom and
     * three default stages in the other providers, or a subclass those providers handle cannot be
     * encoded as a Stage. Subclass serial names act as the type discriminator, so no two may
     * repeat.
     */
    override fun invoke(): KSerializer<*> = SealedClassSerializer(
        "com.gallerex.sdk.common.data.Stage",
        Stage::class,
        arrayOf(
            Stage.CustomStage.AddressCapture::class,
            Stage.CustomStage.CustomerInfo::class,
            Stage.CustomStage.Document::class,
            Stage.CustomStage.EID::class,
            Stage.CustomStage.OTP::class,
            Stage.CustomStage.ProofOfAddress::class,
            Stage.CustomStage.Questionnaire::class,
            Stage.CustomStage.SelfiePhoto::class,
            Stage.CustomStage.SelfieVideo::class,
            Stage.DefaultStage.Complete::class,
            Stage.DefaultStage.UserConsent::class,
            Stage.DefaultStage.Welcome::class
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
            Stage.CustomStage.SelfieVideo.serializer(),
            Stage.DefaultStage.Complete.serializer(),
            Stage.DefaultStage.UserConsent.serializer(),
            Stage.DefaultStage.Welcome.serializer()
        )
    )
}
