package com.brisania.lr_android.ui.rooms

import app.AppTextView
import com.brisania.lr_android.di.UserManager
import common.AppDetails
import common.DebugInfoBindingBase
import o.DeviceInfo
import o.LabelView
import app.DeviceInfoBinding

// The my-device screens' names for members that stand in the tree under other names.

/**
 * The device info screen's views and variables, as fragment_device_info's binding names them: the
 * two value views it fills (the device status and push token rows) and its two variables.
 */
val DeviceInfoBinding.identifierValue: AppTextView
    get() = deviceStatusValue

val DeviceInfoBinding.tokenValue: AppTextView
    get() = pushNotificationTokenValue

fun DeviceInfoBinding.setDeviceState(deviceState: DeviceInfo?) = setDeviceInfo(deviceState)

fun DeviceInfoBinding.setShowDetails(showDetails: Boolean?) = setContentVisible(showDetails)

/** This device's login details: their device id. */
fun UserManager.DeviceLogin.identifier(): String? = deviceId

/**
 * The app info screen's rows, as fragment_app_info's binding names them: the screen fills its seven
 * value views in layout order (player id, member id, device id, build, ad id, live update, debug),
 * and its details variable is the SDK list's.
 */
val DebugInfoBindingBase.nameValue: LabelView
    get() = playerIdTv

val DebugInfoBindingBase.versionValue: LabelView
    get() = memberIdTv

val DebugInfoBindingBase.providerValue: LabelView
    get() = deviceIdTv

val DebugInfoBindingBase.buildValue: LabelView
    get() = buildTv

val DebugInfoBindingBase.detailValue: LabelView
    get() = adIdTv

val DebugInfoBindingBase.extraValue: LabelView
    get() = liveUpdateTv

val DebugInfoBindingBase.flagValue: LabelView
    get() = debugTv

fun DebugInfoBindingBase.setShowDetails(showDetails: Boolean?) = setShowSdkList(showDetails)

/** The texts the screen shows for the app info record's rows, in the same order. */
fun AppDetails.playerIdText(): String = playerId

fun AppDetails.buildText(): String = build

fun AppDetails.liveUpdateText(): String = liveUpdateVersion
