/*
 * Fetches the Google Advertising ID on the IO dispatcher, keeps it in an in-memory field, writes
 * it to the given storage under "advertising_id", then hands the outcome to the callback. The
 * success path and both inner failure paths go through saveAdvertisingId. The outer failure path
 * sets only the field. hasAdvertisingId reads the storage while getAdvertisingId reads only the
 * field, so after clearAdvertisingId a stored ID can still count as present.
 */
package o

import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.RuntimeExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 广告ID存储工具类
 * 负责获取和存储Google Advertising ID，使用协程在IO线程获取
 */
object AdvertisingIdStore {

    /** 缓存的 Google Advertising ID */
    private var advertisingId: String? = null

    /**
     * 异步获取广告ID
     * @param context Android上下文
     * @param storage 保存广告ID的存储
     * @param callback 获取结果回调
     */
    suspend fun fetchAdvertisingId(
        context: Context,
        storage: SurveyWebViewFragment,
        callback: AFb1tSDK.IconCompatParcelizer,
    ) {
        try {
            // The Play services lookup blocks, so it runs off the caller's thread, and the caller
            // suspends until it finishes.
            withContext(Dispatchers.IO) {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

                    // With limited ad tracking, an empty ID is saved and reported, not the real
                    // one.
                    if (adInfo.isLimitAdTrackingEnabled) {
                        saveAdvertisingId("", storage)
                        callback.read("")
                    } else {
                        saveAdvertisingId(adInfo.id, storage)
                        callback.read(adInfo.id)
                    }
                } catch (e: RuntimeExecutionException) {
                    registerValidatorListener.read(this, e)
                    saveAdvertisingId("", storage)
                    // Failures store an empty ID but report null, so a callback can tell an error
                    // apart from limited tracking.
                    callback.read(null)
                } catch (e: Exception) {
                    registerValidatorListener.read(this, e)
                    saveAdvertisingId("", storage)
                    callback.read(null)
                }
            }
        } catch (e: Exception) {
            // This catches only what escapes the IO block. Storage is not written here.
            registerValidatorListener.read(this, e)
            advertisingId = ""
            callback.read(null)
        }
    }

    /**
     * 保存广告ID
     * @param id 广告ID值
     */
    fun saveAdvertisingId(id: String?, storage: SurveyWebViewFragment) {
        advertisingId = id
        // A null ID is stored as an empty string, so hasAdvertisingId treats null and empty alike.
        storage.putString("advertising_id", id?:"")
    }

    /**
     * 获取缓存的广告ID
     * @return 广告ID，如果未获取过返回null
     */
    fun getAdvertisingId(): String? {
        return advertisingId
    }

    /**
     * 返回第一个满足条件的条目的 Intent，没有则返回 null
     */
    fun resolveIntent(context:Context): Intent? {
        val advertising = onMenuItemSelected.IconCompatParcelizer(context)
        return advertising.firstOrNull {
            it.a()
        }?.cT_()
    }

    /**
     * 检查是否已获取广告ID
     * @return true表示已获取，false表示未获取
     */
    fun hasAdvertisingId(storage: SurveyWebViewFragment): Boolean {
        return storage.getString("advertising_id").isNotEmpty()
    }

    /**
     * 清除缓存的广告ID
     */
    fun clearAdvertisingId() {
        advertisingId = null
    }
}
