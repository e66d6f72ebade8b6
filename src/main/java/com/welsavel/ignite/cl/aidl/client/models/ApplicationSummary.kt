/*
 * Holds one application's summary, each field tagged with its external key, so applicationId and
 * id are separate values keyed "ApplicationId" and "ID"; description, icon URL and installed flag
 * default to null.
 */
package com.welsavel.ignite.cl.aidl.client.models

import app.annotation.ExternalName

data class ApplicationSummary(
    @ExternalName("ApplicationId")
    val applicationId: Int,

    @ExternalName("ID")
    val id: Int,

    @ExternalName("APKPackageName")
    val packageName: String,

    @ExternalName("ApplicationName")
    val applicationName: String,

    @ExternalName("ApplicationShortDescription")
    val applicationShortDescription: String? = null,

    @ExternalName("IconUrl")
    val iconUrl: String? = null,

    @ExternalName("IsAppInstalled")
    val isAppInstalled: Boolean? = null
)
