/*
 * Holds the full description of one application in a single data class: identifiers, APK and
 * download information, tracking URLs, scheduling and retry numbers, section placement, and
 * screenshot and target lists. Each constructor property is tagged with an ExternalName string
 * that differs from its Kotlin name, sometimes only in case ("ApplicationId") and sometimes in
 * wording ("APKPackageName" for packageName, "HideSyntheticIcon" for hideSyntheticAction).
 */
package com.welsavel.ignite.cl.aidl.client.models

import app.annotation.ExternalName

/**
 * No parameter has a default, so every one of the forty-odd arguments must be passed. Only
 * iconStream, deviceState, siteId, campaignId, repeatIntervalType, sessionId and targetApks accept
 * null, and screenshotUrls must be a list even when empty. The generated equals, hashCode,
 * toString and copy cover every constructor property. Only applicationId, id, applicationName,
 * rating and apkFileName are val; because the rest are var, changing a field such as priority
 * after construction also changes equality and hashCode. versionCode is a String, so comparing two
 * codes compares text.
 */
data class ApplicationDetails(
    @ExternalName("ApplicationId")
    public val applicationId: Int,

    @ExternalName("ID")
    public val id: Int,

    @ExternalName("CarrierAppId")
    public var carrierAppId: Int,

    @ExternalName("ApplicationName")
    public val applicationName: String,

    @ExternalName("Rating")
    public val rating: String,

    @ExternalName("APKFileName")
    public val apkFileName: String,

    @ExternalName("APKPackageName")
    public var packageName: String,

    @ExternalName("HeaderKey")
    public var headerKey: String,

    @ExternalName("NetworkType")
    public var networkType: String,

    @ExternalName("VersionCode")
    public var versionCode: String,

    @ExternalName("ApplicationShortDescription")
    public var applicationShortDescription: String,

    @ExternalName("ApplicationLongDescription")
    public var applicationLongDescription: String,

    @ExternalName("IconStream")
    public var iconStream: String?,

    @ExternalName("IconUrl")
    public var iconUrl: String,

    @ExternalName("DownloadUrl")
    public var downloadUrl: String,

    @ExternalName("TrackingUrl")
    public var trackingUrl: String,

    @ExternalName("Hash")
    public var hash: String,

    @ExternalName("Category")
    public var category: String,

    @ExternalName("Developer")
    public var developer: String,

    @ExternalName("HasIap")
    public var hasIap: Boolean,

    @ExternalName("ImpressionTrackingURL")
    public var impressionTrackingURL: String,

    @ExternalName("IsUseInstallerBroadcast")
    public var useInstallerBroadcast: Boolean,

    @ExternalName("Priority")
    public var priority: Int,

    @ExternalName("TransactionId")
    public var transactionId: Int,

    @ExternalName("InstallAction")
    public var installAction: Int,

    @ExternalName("APKFileSize")
    public var apkFileSize: Double,

    @ExternalName("CreateShortcut")
    public var createShortcut: Boolean,

    @ExternalName("HasReminder")
    public var hasReminder: Boolean,

    @ExternalName("UseMmpAttributionProcess")
    public var useMmpAttributionProcess: Boolean,

    @ExternalName("DeviceState")
    public var deviceState: String?,

    @ExternalName("HideSyntheticIcon")
    public var hideSyntheticAction: Boolean,

    @ExternalName("ProcessId")
    public var processId: String,

    @ExternalName("SiteId")
    public var siteId: String?,

    @ExternalName("CampaignId")
    public var campaignId: String?,

    @ExternalName("MaxRetries")
    public var maxRetries: Int,

    @ExternalName("DeadlineSeconds")
    public var deadlineSeconds: Int,

    @ExternalName("RepeatIntervalType")
    public var repeatIntervalType: String?,

    @ExternalName("RepeatIntervalSeconds")
    public var repeatIntervalSeconds: Int,

    @ExternalName("SessionId")
    public var sessionId: String?,

    @ExternalName("Section")
    public var section: String,

    @ExternalName("SectionId")
    public var sectionId: String,

    @ExternalName("SectionType")
    public var sectionType: Int,

    @ExternalName("TargetApks")
    public var targetApks: List<String>?,

    @ExternalName("ScreenshotUrls")
    public var screenshotUrls: List<String>

)
