package com.welsavel.ignite.cl.aidl.client.models

/**
 * An object containing all details about an application.
 * @param applicationDetails summary of the metadata describing the application.
 */
data class ApplicationDetailsData(
    val applicationDetails: ApplicationDetails
)
