/*
 * Wraps the AppsFlyer SDK in a process-wide singleton. initialize sets consent, gets the dev key
 * from decode and starts tracking with a ConversionListener. When conversion data arrives, the
 * listener stores the map as the shared attribution and sends local broadcasts for a first launch
 * or a share-channel install; the second carries the Base64-decoded referrer id. The accessors
 * read that same map, so until the callback fires they see an empty map and return defaults.
 * sendLink builds the invite link whose customerID parameter is the Base64-encoded player id that
 * handleShareAttribution later decodes.
 */
package o

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.AppLogger
import o.UserProfile as PlayerProfile
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Base64

object OnboardingChallengeStepFragment {

    private var decodeTable: CharArray? = charArrayOf()
    /**
     * Passed through a reflected int function in decode; the result is subtracted from every
     * looked-up table char.
     */
    private var decodeKey = -1456903347
    /**
     * Chooses decode's branch together with useByteIndices, which is checked first, so while both
     * are true the byte branch runs.
     */
    private var useCharIndices = true
    private var useByteIndices = true
    private val nameBytes: ByteArray? = byteArrayOf()

    private var firstLaunchRecorded = false

    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
    /**
     * One live map shared by every accessor; setAttribution replaces it, sendStatus writes into
     * it.
     */
    private var attribution = mutableMapOf<String, Any>()

    /**
     * Consent is set before init and start so the SDK applies it from its first request; an EU
     * user gets GDPR consent with both flags true.
     */
    fun initialize(context: Context, isEuropeCountry: Boolean) {
        val afConsent = if (isEuropeCountry) {
            AppsFlyerConsent.forGDPRUser(true, true)
        } else {
            AppsFlyerConsent.forNonGDPRUser()
        }

        appsFlyer.setConsentData(afConsent)
        val decoded = arrayOfNulls<Any>(1)
        // decode writes its String into slot 0 of the one-element array.
        decode(null, null, 127 - KeyEvent.keyCodeFromString(""), byteArrayOf(), decoded)
        // If decode leaves slot 0 empty or puts in a non-String, this cast throws and the SDK is
        // never started.
        appsFlyer.init((decoded[0] as String).intern(), ConversionListener(context), context)
        appsFlyer.start(context)
    }

    class ConversionListener(
        private val context: Context
    ) : AppsFlyerConversionListener {
        /**
         * The map is stored before the broadcasts go out, so receivers that query this object
         * already see the new attribution.
         */
        override fun onConversionDataSuccess(p0: MutableMap<String, Any>?) {
            p0?.let {
                val c = this@ConversionListener.context
                setAttribution(it)
                handleFirstLaunch(it, c)
                handleShareAttribution(it, c)
            }
        }

        /**
         * Failures are only logged and the stored attribution stays as it was.
         */
        override fun onConversionDataFail(p0: String?) {
            AppLogger.error(this, "error onAttributionFailure: $p0")
        }

        /**
         * App-open data is logged but not merged into the stored attribution.
         */
        override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {
            p0?.forEach {
                AppLogger.log(this, "onAppOpen_attribute: ${it.key} = ${it.value}")
            }
        }

        override fun onAttributionFailure(p0: String?) {
            AppLogger.error(this, "error onAttributionFailure: $p0")
        }
    }

    private fun handleFirstLaunch(p0: Map<String, Any>, p1: Context) {
        // Matches only a Boolean true, so a String "true" would not count as a first launch.
        if (p0["is_first_launch"] == true) {
            AppLogger.logInfo(this, "Initial app launch")
            firstLaunchRecorded = true
            sendBroadcast("firstAppLaunch", "", p1)
        }
    }

    private fun handleShareAttribution(p0: Map<String, Any?>, p1: Context) {
        if (p0["af_channel"] == "share") {
            AppLogger.logInfo(this, "This user is recruited")
            // Falls back to the customerID parameter that sendLink adds when the SDK field is
            // missing or empty.
            var referrerCustomerId = p0["af_referrer_customer_id"] as? String
            if (referrerCustomerId.isNullOrEmpty()) {
                referrerCustomerId = p0["customerID"] as? String
            }

            // Null, empty or invalid Base64 gives an empty array and so an empty referrer_id; for
            // example "YWJj" decodes to "abc".
            val decoded = runCatching { Base64.getDecoder().decode(referrerCustomerId.orEmpty()) }.getOrDefault(ByteArray(0))
            sendBroadcast("showRecruitSetup", String(decoded, Charset.forName("UTF-8")), p1)
        }
    }

    /**
     * Returns the live map and not a copy, so callers' changes show up everywhere.
     */
    fun getAttribution(): MutableMap<String, Any> = attribution

    fun setAttribution(attribution: MutableMap<String, Any>) {
        this.attribution = attribution
    }

    private fun storeAttribution(attribution: MutableMap<String, Any>) {
        this.attribution = attribution
    }

    fun currentAttribution(): MutableMap<String, Any> = attribution

    /**
     * A missing key gives the text "null", because toString is called on a null value.
     */
    fun installTime() = attribution["install_time"].toString()

    /**
     * Only an exact match of the two known values passes through; a missing or other value gives
     * "unknown".
     */
    fun status() = when (attribution["af_status"]) {
        "Organic" -> "Organic"
        "Non-organic" -> "Non-organic"
        else -> "unknown"
    }

    fun isFirstLaunch() = attribution["is_first_launch"] == true

    /**
     * Local broadcasts stay inside this process, and only showRecruitSetup carries an extra.
     */
    private fun sendBroadcast(action: String, content: String, context: Context) {
        val i = Intent()
        i.action = action
        if (action == "showRecruitSetup") {
            i.putExtra("referrer_id", content)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(i)
    }

    /**
     * True only when media_source equals "af_app_invites"; a missing key gives false.
     */
    fun checkFlag() = attribution["media_source"] == "af_app_invites"

    /**
     * Writes into the current map and then stores the same reference again, so readers of the old
     * reference see the change too.
     */
    fun sendStatus(data: String) {
        attribution["af_status"] = data
        storeAttribution(attribution)
    }

    fun getAppsFlyerUid(context: Context): String? =
        AppsFlyerLib.getInstance().getAppsFlyerUID(context)

    // ---------- Referral ----------
    fun sendLink(
        context: Context, recruitId: String?, player: PlayerProfile,
        weakReference: WeakReference<LinkGenerator.ResponseListener>
    ) {
        appsFlyer.setAppInviteOneLink("")

        val linkGenerator = ShareInviteHelper.generateInviteUrl(context)
        linkGenerator.setCampaign("Share")
        linkGenerator.setChannel("share")

        // A null recruitId becomes an empty referrer name, used both as the SDK field and as a
        // parameter.
        val referrerName = recruitId ?: ""
        linkGenerator.setReferrerName(referrerName)
        linkGenerator.addParameter("referrerName", referrerName)

        // The player id is Base64-encoded so that handleShareAttribution can reverse it; for
        // example "p42" becomes "cDQy", and a null id becomes an empty string.
        val referrerId =
            Base64.getEncoder().encodeToString(player.playerId.orEmpty().toByteArray(Charsets.UTF_8))
        linkGenerator.setReferrerCustomerId(referrerId)
        linkGenerator.addParameter("customerID", referrerId)

        // If the listener has already been collected, no link is generated and no callback fires.
        weakReference.get()?.let {
            linkGenerator.generateLink(context, it)
        }
    }

    // Decodes an obfuscated string into out[0]; the helper methods are resolved by reflection and cached.
    private fun decode(chars: CharArray?, indices: IntArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
        // The cursor holds the loop index and length, and the reflected step method shares it with
        // this loop.
        val cursor = DecodeCursor()
        var table = decodeTable
        // Each table char is mapped through a reflected char function; the Method is cached in
        // methodCache, so the lookup runs only once.
        if (table != null) {
            val mapped = CharArray(table.size)
            for (position in table.indices) {
                val value = try {
                    val args = arrayOf<Any?>(table[position].code)
                    var method: Any? = ActiveAnnouncementTileFragment.methodCache.get(1876129923)
                    if (method == null) {
                        method = (ActiveAnnouncementTileFragment.loadClass(
                            KeyEvent.normalizeMetaState(0) + 271,
                            TextUtils.indexOf("", '0') + 14,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ActiveAnnouncementTileFragment.methodCache.put(1876129923, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers get the underlying exception and
                    // not InvocationTargetException.
                    throw e.cause ?: e
                }
                mapped[position] = value
            }
            table = mapped
        }

        // The key comes from a reflected int function applied to decodeKey, looked up once and
        // then cached.
        val key = try {
            val args = arrayOf<Any?>(decodeKey)
            var method: Any? = ActiveAnnouncementTileFragment.methodCache.get(895879998)
            if (method == null) {
                val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 1847
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = ActiveAnnouncementTileFragment.loadClass(
                    classId,
                    39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // The name of the reflected method comes from decodeName.
                decodeName(zero.toShort(), zero, zero, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ActiveAnnouncementTileFragment.methodCache.put(895879998, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Output position i reads input element length-1-i, so the input is read in reverse; for
        // length 3, result[0] comes from bytes[2].
        if (useByteIndices) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            // The index is never incremented in this loop; the reflected step call receives the
            // cursor and must advance cursor.index, or the loop does not end.
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ActiveAnnouncementTileFragment.methodCache.get(431703951)
                    if (method == null) {
                        method = (ActiveAnnouncementTileFragment.loadClass(
                            TextUtils.indexOf("", '0') + 527,
                            KeyEvent.getModifierMetaStateMask().toByte() + 30,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 11329).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(431703951, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        // The same as the byte branch, except that offset is subtracted from each char's code
        // instead of added.
        if (useCharIndices) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ActiveAnnouncementTileFragment.methodCache.get(431703951)
                    if (method == null) {
                        val classId = 525 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val loaded = (ActiveAnnouncementTileFragment.loadClass(
                            classId,
                            30 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            (11329 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(431703951, loaded)
                        method = loaded
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        // The fallback int branch advances the cursor itself instead of through a reflected call.
        cursor.length = indices!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] =
                (table!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index++
        }
        out[0] = String(result)
    }

    private fun decodeName(seed: Short, start: Byte, size: Byte, out: Array<Any?>) {
        // position indexes nameBytes; the output starts at seed*2+115, and each later byte is the
        // previous one minus the next source byte.
        var position = start * 2 + 4
        var value = seed * 2 + 115
        val doubledSize = size * 2
        val source = nameBytes
        // The output has 1 - 2*size bytes, and the loop stops when index reaches -2*size, its last
        // slot.
        val result = ByteArray(1 - doubledSize)
        val last = 0 - doubledSize
        var index = -1
        // With no source, the start value is lowered by the starting position and the read
        // position moves one place on.
        if (source == null) {
            value += -position
            position++
            index = -1
        }
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                return
            }
            // The !! throws when there is no source and more bytes are still needed.
            val step = source!![position]
            position++
            value += -step
        }
    }
}
