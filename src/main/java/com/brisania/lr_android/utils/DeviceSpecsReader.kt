package com.brisania.lr_android.utils

import android.content.Context
import android.content.res.Resources
import com.brisania.lr_android.di.SharedPreferencesStorage
import kotlinx.coroutines.CoroutineScope
import o.DeviceInfo
import o.DeviceInfoCollector
import o.DeviceScreen

/**
 * The start's device specs, read into o.DeviceInfo in three parts by o.DeviceInfoCollector's own
 * readers (screen, memory and storage, build and device).
 */
object DeviceSpecsReader {
    fun readScreenSpecs(info: DeviceInfo, resources: Resources) {
        info.isTablet = DeviceScreen.isLargeTablet(resources)
    }

    suspend fun readSpecs(scope: CoroutineScope, info: DeviceInfo, context: Context) =
        DeviceInfoCollector(SharedPreferencesStorage(context)).readStorageSizes(scope, info, context)

    fun readAppSpecs(info: DeviceInfo, context: Context) =
        DeviceInfoCollector(SharedPreferencesStorage(context)).fillBuildInfo(info, context)
}
