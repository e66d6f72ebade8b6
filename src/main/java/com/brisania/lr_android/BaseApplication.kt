package com.brisania.lr_android

import com.brisania.lr_android.di.UserManager
import o.ApiUrls
import o.Hilt_BaseApplication

/**
 * The manifest's application. Its Hilt base builds the application component
 * (o/DaggerBaseApplication_HiltComponents_SingletonC) on first use and injects this application's members
 * before onCreate goes on.
 */
class BaseApplication : Hilt_BaseApplication() {

    /**
     * The backend's base URLs for the selected environment, injected by the component.
     */
    @JvmField
    var environmentProvider: ApiUrls? = null

    /**
     * What this device sends at login, as the initialization last prepared it.
     */
    private var deviceLogin: UserManager.DeviceLogin? = null

    fun setDeviceInfo(deviceInfo: UserManager.DeviceLogin) {
        deviceLogin = deviceInfo
    }
}
