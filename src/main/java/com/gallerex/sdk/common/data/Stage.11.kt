/*
 * Defines a serializable, sortable family of flow stages, each carrying optional text and logo
 * settings. Stages sort by sortOrder, so by default Welcome (100) comes before UserConsent (200).
 * Equality depends only on the concrete class, so a set holds at most one stage of each kind.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage(
    open var hideGalleRexLogo: Boolean = false,
    open var customBottomLogoResourceId: Int? = null) : Comparable<Stage>  {

    /**
     * Compares ascending by sortOrder only, so two different stage kinds with equal sortOrder
     * compare as 0.
     */
    override fun compareTo(other: Stage): Int = this.sortOrder.compareTo(other.sortOrder)

    internal abstract var sortOrder: Int

    internal abstract var stageId: String?

    internal abstract val title: String?

    internal abstract val message: String?

    internal abstract val autoAdded: Boolean?

    @Serializable
    sealed class DefaultStage : Stage(hideGalleRexLogo = false,customBottomLogoResourceId = null) {

        @Serializable
        class Welcome(
            title: String? = null,
            message: String? = null,
            autoAdded: Boolean? = null
        ) : DefaultStage() {

            override val title : String? = title

            override val message : String? = message

            override val autoAdded: Boolean? = autoAdded

            /**
             * A var, so the default position can be changed after construction.
             */
            override var sortOrder: Int = 100

            override var stageId: String? = null

            /**
             * Ignores title, message, stageId and sortOrder: any two Welcome instances are equal,
             * consistent with the class-based hashCode.
             */
            override fun equals(other: Any?): Boolean {
                return other is Welcome
            }

            override fun hashCode(): Int = Welcome::class.hashCode()
        }

        @Serializable
        class UserConsent(
            title: String? = null,
            message: String? = null,
            autoAdded: Boolean? = null,
            consentUrl: String? = null
        ) : DefaultStage() {

            override val title : String? = title

            override val message : String? = message

            override val autoAdded: Boolean? = autoAdded

            var consentUrl: String? = consentUrl

            override var sortOrder: Int = 200

            override var stageId: String? = null

            /**
             * As with Welcome, consentUrl and text never affect equality.
             */
            override fun equals(other: Any?): Boolean {
                return other is UserConsent
            }

            override fun hashCode(): Int = UserConsent::class.hashCode()
        }
    }

}
