/*
 * Pairs an AIDLInstallationProgress with an Application in one value.
 */
package com.welsavel.ignite.cl.aidl.client.models

data class InstallationProgressData(
    val progress: AIDLInstallationProgress,
    val application: Application
)
