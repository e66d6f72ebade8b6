package com.brisania.lr_android.utils

import android.content.Context
import com.brisania.lr_android.di.LocalStorage
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.DefaultAdvertisingId

/**
 * The device's Google advertising id as the start reads it (o/AdvertisingIdStore, out of the build,
 * is its first form): fetched on the IO dispatcher, kept in memory and in the local store, and set
 * as the id the API requests send by default. With ad tracking limited the id is empty; a failed
 * read gives null. The points view model asks for the id the requests send (advertisingId()).
 */
object AdvertisingIdProvider {
    private var advertisingId: String? = null

    interface Callback {
        fun onResult(value: String?)
    }

    suspend fun fetchAdvertisingId(context: Context, storage: LocalStorage, callback: Callback) {
        val id = try {
            withContext(Dispatchers.IO) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (info.isLimitAdTrackingEnabled) "" else info.id
            }
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
            null
        }
        advertisingId = id
        storage.putString("advertising_id", id ?: "")
        DefaultAdvertisingId.advertisingId = id ?: ""
        callback.onResult(id)
    }

    /** The id last read, null before any read or after a failed one. */
    fun getAdvertisingId(): String? = advertisingId

    /** The id the API requests send (o.DefaultAdvertisingId), or null while the start has set none. */
    fun advertisingId(): String? = DefaultAdvertisingId.advertisingId.ifEmpty { null }

    /** True once a read gave an id (not empty). */
    fun isAdvertisingIdAvailable(): Boolean = !advertisingId.isNullOrEmpty()
}
