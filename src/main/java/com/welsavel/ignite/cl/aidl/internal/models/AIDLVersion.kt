package com.welsavel.ignite.cl.aidl.internal.models

/**
 * A class that represents the SDK and ignite versions.
 */
data class AIDLVersion(
    val sdkVersion: String,
    val igniteVersion: String,
    val features: List<Feature>?
) {
    /**
     * Represents a feature registered by the partner app.
     * @param type The type of the feature.
     * @param versionCode The version code of this registered feature.
     * @param description The description of this registered feature.
     */
    data class Feature(
        val type: String,
        val versionCode: Int,
        val description: String
    )
}
