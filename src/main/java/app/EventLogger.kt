/*
 * Records analytics events locally and sends them to a backend, merging the caller's properties
 * with a UTC timestamp, a member and device payload and several request values. Both entry points,
 * log and send, stamp the map with source and client_ts on the calling thread, then, on an IO
 * coroutine, pass it to EventRecorder.logEvent and then to sendEvent. sendEvent combines the
 * properties with buildPayload's profile data, config's device info and a string built by decrypt,
 * gets four request values through reflective calls on readerToken, and submits everything through
 * provider.getPreviewOffers. Resolved reflective methods are cached in ReflectionCache.methods
 * under fixed integer keys and reused on later calls.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.brisania.lr_android.BaseApplication
import com.appsflyer.AppsFlyerLib
import com.brisania.lr_android.data.model.member.Member as MemberProfile
import com.brisania.lr_android.utils.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import o.ApiResult as SendResult
import o.DeviceIdentity
import o.EventSender
import o.Logger as AppLog
import o.Offer
import o.ActiveAnnouncementTileFragment as ReflectionCache
import support.DecodeState as CipherState
import o.ApiRepository as EventRepository
import o.DefaultAdvertisingId as AdvertisingIdProvider
import app.DeviceManager as AppConfigProvider
import app.EventRequestBody as EventRequest
import app.FirebaseAnalyticsHelper as EventRecorder

/**
 * One shared instance serves every event; readerToken is used only as the receiver of the four
 * reflective calls in sendEvent.
 */
@Singleton
open class EventLogger @Inject constructor(
    private val provider: EventRepository,
    private val readerToken: Any,
    private val config: AppConfigProvider,
    private val application: BaseApplication,
) : EventTracker(), EventSender {

    /**
     * Fire-and-forget: it returns before anything is recorded or sent and reports no outcome,
     * unlike send. The caller's map is changed in place, gaining source and client_ts; the default
     * argument is a fresh map on each call.
     */
    open fun log(
        eventKey: String,
        value: String? = null,
        parameters: HashMap<String, Any?> = HashMap(),
        correlationId: String? = null
    ) {
        // Set before addTimestamp, so a source of "" is stripped by its empty-string removal,
        // while a null source stays in the map.
        parameters["source"] = value
        val addedProperties = addTimestamp(parameters)

        // The launched job is not kept, so the caller can neither wait for it nor cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            // Local recording runs before the network send, so an event is recorded even when the
            // backend rejects it.
            EventRecorder.logEvent(eventKey, addedProperties as HashMap<String, Any>)
            sendEvent(eventKey, addedProperties, correlationId)
        }
    }

    /**
     * Reads the repository's current member and falls back to a default MemberProfile when none is
     * loaded yet. build_version is a fixed string and is not read from the package.
     */
    private fun buildPayload(): HashMap<String, Any?> {
        val userProfile = provider.liveResult().value ?: MemberProfile()

        val payload = hashMapOf<String, Any?>(
            "build_version" to "12.11.1",
            "program_slug" to (userProfile.programSlug),
            "sports_team" to (userProfile.sportsTeam),
            "device_id" to DeviceIdentity.deviceId,
            "advertising_id" to AdvertisingIdProvider.advertisingId,
            "appsflyer_id" to AppsFlyerLib.getInstance().getAppsFlyerUID(application.applicationContext),
            "point_balance" to userProfile.points,
            "referrer_id" to userProfile.referrerId.toString(),
            "account_age" to userProfile.accountAge,
            "member_guid" to userProfile.guid,
        )

        // Drop entries without a usable value
        payload.values.removeAll(setOf(null))
        // referrer_id goes through toString, so a null referrer arrives here as the text "null"
        // and is dropped by this line rather than by the null removal above.
        payload.values.removeAll(setOf("null"))
        // An empty value, such as a blank guid, is dropped here, so the backend sees the key
        // missing rather than empty.
        payload.values.removeAll(setOf(""))
        return payload
    }

    /**
     * Mutates and returns the same map it is given. A new formatter is built on each call, so no
     * SimpleDateFormat instance is shared between threads. The literal Z suffix is only accurate
     * because the zone is forced to UTC on the next line.
     */
    private fun addTimestamp(map: HashMap<String, Any?>): HashMap<String, Any?> {
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        map["client_ts"] = timestamp
        // This also drops any caller entry whose value is "", but null values survive.
        map.values.removeAll(setOf(""))
        return map
    }

    /**
     * Flattens an Offer into a map that can be passed as parameters to log or send. Values are not
     * filtered here, and points comes from OfferPoints.pointsFor rather than from a field of the
     * offer.
     */
    fun toPropertyMap(offer: Offer): HashMap<String, Any?> {
        return hashMapOf(
            "title" to offer.displayTitle,
            "" to offer.id,
            "ad_network" to offer.adNetwork,
            "uid" to offer.uId,
            "rewarded" to offer.rewarded,
            "payout" to offer.payout,
            "points" to OfferPoints.pointsFor(offer),
            "campaign_type" to offer.campaignType
        )
    }

    /**
     * Holds the key values and the two decoding routines used to build the string that sendEvent
     * places in the request.
     */
    companion object {

        private val encodedBytes = byteArrayOf()
        private val keyLength = 102

        private var intKey = 0
        private var longKey = 0L
        private var charKey = '\u0000'

        /**
         * Kotlin runs property initializers and init blocks in textual order, so this block must
         * stay below the three key fields; moved above them, their zero initializers would
         * overwrite what initKeys sets.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            longKey = -2681637011778538703L
            intKey = -2140769487
            charKey = '\udb61'
        }

        /**
         * Works on copies of shift and oldShift, so the caller's arrays stay unchanged. The result
         * has one char per element of reverseTagMap and is handed back through objectArray[0].
         * Each pass draws two indexes from CipherState through reflective calls, advances the
         * state, mixes a char back into shiftCopy, and then XORs the input char with the updated
         * oldShiftCopy entry and the keys.
         */
        private fun decrypt(
            increment: Int, shift: CharArray, invisibleTagBase: Char, oldShift: CharArray, reverseTagMap: CharArray, objectArray: Array<Any?>) {
            val nextTo = CipherState()
            val oldShiftCopy = oldShift.copyOf()
            val shiftCopy = shift.copyOf()
            oldShiftCopy[0] = (oldShiftCopy[0].code xor invisibleTagBase.code).toChar()
            shiftCopy[2] = shiftCopy[2] + increment

            val mask = 0xdac8e95880667331uL.toLong()
            val decoded = CharArray(reverseTagMap.size)
            nextTo.index = 0
            while (nextTo.index < reverseTagMap.size) {
                val firstIndex = try {
                    // On a cache miss, the owning class is loaded, its method name is built by
                    // decodeName, and the Method is stored under the same key, so later passes
                    // skip the lookup.
                    var method = ReflectionCache.methods.get(-217741347)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(2006 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 45,
                            (24149 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x35, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-217741347, method)
                    }
                    (method as Method).invoke(null, nextTo) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so callers see the invoked method's own
                    // exception; with no cause, the wrapper itself is thrown.
                    throw e.cause ?: e
                }

                val secondIndex = try {
                    var method = ReflectionCache.methods.get(-935775168)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(466
                            - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            KeyEvent.getModifierMetaStateMask().toByte() + 31,
                            TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-935775168, method)
                    }
                    (method as Method).invoke(null, nextTo) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 reads only the first four slots, so oldShiftCopy must hold at least
                // four chars.
                val product = oldShiftCopy[nextTo.index % 4].code * 32718
                val keyChar = shiftCopy[firstIndex]
                try {
                    var method = ReflectionCache.methods.get(749647163)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass((android.os.Process.myPid() shr 22) + 971,
                            TextUtils.getOffsetAfter("", 0) + 28,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(749647163, method)
                    }
                    (method as Method).invoke(null, nextTo, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondProduct = oldShiftCopy[secondIndex].code * 32718
                val secondKeyChar = shiftCopy[firstIndex]
                val mixedChar = try {
                    var method = ReflectionCache.methods.get(-662660797)
                    if (method == null) {
                        val colorBase = Color.rgb(0, 0, 0) + 16778134
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(colorBase,
                            25 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 40249).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x38, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-662660797, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing the mixed char and the state's value back at secondIndex makes each pass
                // depend on all earlier ones, so the passes must run in order.
                shiftCopy[secondIndex] = mixedChar
                oldShiftCopy[secondIndex] = nextTo.value
                // The three key terms and the mask stay the same from pass to pass; only the input
                // char and the freshly written oldShiftCopy entry vary. The final toInt().toChar()
                // keeps the low 16 bits.
                decoded[nextTo.index] = (reverseTagMap[nextTo.index].code.toLong()
                    xor oldShiftCopy[secondIndex].code.toLong()
                    xor (longKey xor mask)
                    xor (intKey.toLong() xor mask).toInt().toLong()
                    xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                nextTo.index++
            }
            objectArray[0] = String(decoded)
        }

        /**
         * Yields count*2+1 bytes: the first is initial+66, and each later byte is the previous one
         * minus the next byte of encodedBytes, read from position 4 - offset*3. For example, with
         * offset 0 and count 1, it reads bytes 4 and 5 and returns three chars.
         */
        private fun decodeName(offset: Short, count: Short, initial: Short, objectArray: Array<Any?>) {
            val bytes = encodedBytes
            val last = count * 2
            var current = initial + 66
            var position = 4 - offset * 3
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                out[index] = current.toByte()
                if (index == last) {
                    // The 0xff mask keeps each byte's unsigned value from 0 to 255, so negative
                    // bytes do not sign-extend into other chars.
                    objectArray[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = bytes[position]
                position++
                current = -b + current
            }
        }
    }

    /**
     * The worker's send: the event is recorded and sent as [log] does it, and the listener hears whether the
     * backend took it.
     */
    override fun send(eventName: String, eventSource: String?, params: HashMap<String, Any?>, listener: EventSender.Listener) {
        // Mutates the caller's params exactly as log does, before the coroutine starts.
        params["source"] = eventSource
        val addedProperties = addTimestamp(params)

        CoroutineScope(Dispatchers.IO).launch {
            // True only when sendEvent reports a Success result. Any Exception from recording,
            // from sendEvent or rethrown from a reflective lookup is logged and becomes false.
            val sent = try {
                EventRecorder.logEvent(eventName, addedProperties as HashMap<String, Any>)
                sendEvent(eventName, addedProperties, null)
            } catch (e: Exception) {
                AppLog.logException(this, e)
                false
            }
            // The listener runs on an IO worker thread, not the main thread, so UI work in it has
            // to switch threads.
            if (sent) listener.onSuccess() else listener.onFailure()
        }
    }

    /**
     * Returns true only for SendResult.Success. Reflective failures before the request are
     * rethrown to the caller, while an exception from the request itself is logged and returns
     * false.
     */
    private suspend fun sendEvent(eventKey: String, properties: HashMap<String, Any?>, correlationId: String?): Boolean {
        val finalPayload = buildPayload()
        val appConfig = config.getDeviceInfo()

        val decoded = arrayOfNulls<Any>(1)
        decrypt(TextUtils.getTrimmedLength(""), charArrayOf(), (TextUtils.indexOf("", '0') + 64751).toChar(),
            charArrayOf(), charArrayOf(), decoded)
        val decryptedValue = (decoded[0] as String).intern()

        // Bundles the caller's properties, the profile payload, the device info and the decoded
        // string into one request body.
        val eventData = EventRequest(properties as HashMap<String, Any>, finalPayload as HashMap<String, Any>, appConfig, decryptedValue)

        // This is the first of four no-argument methods invoked on readerToken, each cached under
        // its own key, whose string results become arguments to the request.
        val deviceId = try {
            var method = ReflectionCache.methods.get(1262302070)
            if (method == null) {
                val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val threadTime = SystemClock.currentThreadTimeMillis()
                method = (ReflectionCache.loadClass(normalizeMetaState,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20,
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15867).toChar()) as Class<*>)
                    .getMethod("access001")
                ReflectionCache.methods.put(1262302070, method)
            }
            (method as Method).invoke(readerToken) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val appId = try {
            var method = ReflectionCache.methods.get(-241439775)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                    (ViewConfiguration.getTouchSlop() shr 8) + 21,
                    (15868 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                    .getMethod("PlaybackStateCompat")
                ReflectionCache.methods.put(-241439775, method)
            }
            (method as Method).invoke(readerToken) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val channel = try {
            var method = ReflectionCache.methods.get(-1659205394)
            if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                    TextUtils.indexOf("", '0', 0, 0) + 22,
                    (ExpandableListView.getPackedPositionType(0L) + 15868).toChar()) as Class<*>)
                    .getMethod("MediaSessionCompatToken")
                ReflectionCache.methods.put(-1659205394, method)
            }
            (method as Method).invoke(readerToken) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // When correlationId is non-null, the elvis operator skips the reflective lookup entirely
        // and uses it as the user value.
        val userIdToSend = correlationId ?: try {
            var method = ReflectionCache.methods.get(-980412612)
            if (method == null) {
                method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                    21 - TextUtils.indexOf("", "", 0, 0),
                    (15868 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                    .getMethod("MediaSessionCompatResultReceiverWrapper")
                ReflectionCache.methods.put(-980412612, method)
            }
            (method as Method).invoke(readerToken) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        try {
            val result = provider.getPreviewOffers(userIdToSend, deviceId, appId, channel, eventKey, eventData)
            when (result) {
                is SendResult.Success -> AppLog.info(this, "$eventKey sent successfully")
                is SendResult.Error -> AppLog.warn(this, result.message ?: "")
                else -> AppLog.warn(this, result.message ?: "")
            }
            // Only Success counts. Error and any other result type are logged with their message,
            // or with "" when it is null, and yield false.
            return result is SendResult.Success
        } catch (e: Exception) {
            // Exceptions from the request are logged and swallowed, so control falls through to
            // return false.
            AppLog.logException(this, e)
        }
        return false
    }
}
