/*
 * Wraps a single ApplicationSummary in one field, with nothing else.
 */
package com.welsavel.ignite.cl.aidl.client.models

data class ApplicationSummaryData(
    val applicationSummary: ApplicationSummary
)
