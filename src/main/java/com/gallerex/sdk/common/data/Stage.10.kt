/*
 * Defines a serializable, sortable hierarchy of stages that carry per-instance logo settings, with
 * a Complete stage whose instances all compare equal.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {
    /**
     * JvmField exposes these as plain public fields to Java callers rather than through getters
     * and setters.
     */
    @JvmField
    var hideGalleRexLogo: Boolean = false

    @JvmField
    var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class DefaultStage : Stage() {

        @Serializable
        data class Complete(
            override val title: String? = null,
            override val message: String? = null,
            override val autoAdded: Boolean? = null,
        ) : DefaultStage() {
            override var sortOrder: Int = Int.MAX_VALUE
            override var stageId: String? = null

            // Every Complete stage counts as equal, whatever its content.
            override fun equals(other: Any?) = other is Complete

            /**
             * Hashing on the class keeps hashCode consistent with equals, so hash sets and maps
             * treat every Complete as one key.
             */
            override fun hashCode() = Complete::class.hashCode()
        }
    }
}
