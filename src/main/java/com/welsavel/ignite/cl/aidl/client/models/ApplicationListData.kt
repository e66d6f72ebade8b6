package com.welsavel.ignite.cl.aidl.client.models

/**
 * An object containing a list of applications.
 * @param applications list of application summaries.
 */
data class ApplicationListData(
    val applications: List<ApplicationSummary>
)
