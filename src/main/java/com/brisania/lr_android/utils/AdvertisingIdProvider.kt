package com.brisania.lr_android.utils

import o.onConversionDataSuccess

/**
 * The device's advertising id as the points view model asks for it: the id the API requests send
 * (o.onConversionDataSuccess), or null while the app's start has set none.
 */
object AdvertisingIdProvider {
    fun advertisingId(): String? = onConversionDataSuccess.advertisingId.ifEmpty { null }
}
