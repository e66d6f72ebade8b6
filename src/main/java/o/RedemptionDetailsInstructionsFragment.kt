/*
 * Connects the app to the Zendesk support SDKs. It initializes them with identifiers produced by
 * the private decrypt routine, sets an anonymous member identity, and opens the help center and
 * request list screens with a shared set of custom fields. It also refreshes requests named by
 * messages and registers push tokens. The singleton holds the state: storeToken and setOptedOut
 * feed the fields that buildCustomFields reads each time a screen opens, so they take effect only
 * for screens opened afterwards. Token storage and request refresh both go through dispatch, which
 * picks its branch from the sum of two integer arguments.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.Fragment

import java.lang.reflect.Method
import java.util.Locale

import common.AppLogger
import zendesk.answerbot.AnswerBot
import zendesk.chat.Chat
import zendesk.core.AnonymousIdentity
import zendesk.core.ResultCallback as getTargetAudience
import zendesk.core.ResultError
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Guide
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

/**
 * Being a singleton, storedToken and optedOut are shared by every caller for the life of the
 * process, and the init block fills encodedChars before any decrypt call can read it.
 */
object RedemptionDetailsInstructionsFragment {
    /**
     * Set only through storeToken via dispatch and sent as the third custom field; it stays null
     * until then.
     */
    private var storedToken: String? = null
    /**
     * Inverted into the last custom field, so false sends Yes and true sends an empty value.
     */
    private var optedOut: Boolean = false
    /**
     * Source characters for decrypt; when null, decrypt skips its per-character mapping stage.
     */
    private var encodedChars: CharArray? = null
    /**
     * Read by decodeName as the step table and by decrypt as the seed keyBytes[0].
     */
    private val keyBytes = byteArrayOf()

    init {
        initEncodedChars()
    }

    /**
     * Routes the packed arguments either to the request refresh or to the token storage.
     */
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // The expression reduces to first + second with Int wraparound, and third has no effect.
        // Checking every combination of one bit each of first, second and third gives the same
        // value as adding the two bits of first and second. So storeToken's pair -1578923050 +
        // 1578923051 = 1 selects saveToken, and startSupport's pair 1489421127 + -1489421127 = 0
        // selects refreshSupportRequest.
        val notFirst = first.inv()
        val notThird = third.inv()
        return if (first * 302 + second * 603 + ((notFirst or notThird).inv() or second) * -602 +
            ((first or notThird or second).inv() or ((third or notFirst).inv() or (second.inv() or notFirst).inv())) * -301 +
            (notThird or second).inv() * 301 != 1
        ) refreshSupportRequest(args) else saveToken(args)
    }

    /**
     * Refreshes the support request that the given message points to.
     *
     * @param activity context used for the refresh
     * @param messageViewModel message holding the request id
     */
    fun startSupport(activity: Context?, messageViewModel: Message?) {
        // args is laid out as owner, context, message, which is the index order
        // refreshSupportRequest reads; the identity hash only fills the unused third argument.
        dispatch(arrayOf<Any?>(this, activity, messageViewModel), 1489421127, -1489421127, System.identityHashCode(this))
    }

    /**
     * Initializes the Zendesk, Support, AnswerBot and Chat SDKs and sets an anonymous identity for the member.
     *
     * @param activity context
     */
    fun initSupport(activity: Context, memberTag: String?, memberId: String?) {
        val zendesk = Zendesk.INSTANCE
        val appIdOut = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), intArrayOf(), appIdOut)
        // decrypt returns nothing and writes its String into the one-element array, so the result
        // is read back from index 0 with a cast.
        val appId = (appIdOut[0] as String).intern()
        val clientIdOut = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), intArrayOf(), clientIdOut)
        // Zendesk is initialized first because setIdentity and the Support and AnswerBot init
        // calls below all go through Zendesk.INSTANCE.
        zendesk.init(
            activity,
            "https://support-desk.example",
            appId,
            (clientIdOut[0] as String).intern()
        )

        // The email identifier embeds memberTag and memberId through string templates, so a null
        // argument appears in it as the text null.
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder()
            .withNameIdentifier(memberTag)
            .withEmailIdentifier("player-${memberTag}-member-${memberId}@player-mail.example")
            .build())

        Support.INSTANCE.init(Zendesk.INSTANCE)
        AnswerBot.INSTANCE.init(Zendesk.INSTANCE, Guide.INSTANCE)

        val chat = Chat.INSTANCE
        val accountKeyOut = arrayOfNulls<Any>(1)
        // Unlike the other identifiers, this one is decoded with reverse set, so its characters
        // are reversed after rotation and before the shift step.
        decrypt(true, byteArrayOf(), intArrayOf(), accountKeyOut)
        val accountKey = (accountKeyOut[0] as String).intern()
        val chatAppIdOut = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), intArrayOf(), chatAppIdOut)
        chat.init(
            activity,
            accountKey,
            (chatAppIdOut[0] as String).intern()
        )
    }

    private fun saveToken(args: Array<Any?>): Any? {
        // args[1] is the token placed there by storeToken; a value that is not a String fails the
        // cast.
        val token = args[1] as String
        storedToken = token
        return null
    }

    fun setOptedOut(status: Boolean) {
        optedOut = status
    }

    /**
     * Stores the value that is sent as a custom field with support requests.
     */
    fun storeToken(token: String) {
        dispatch(arrayOf<Any?>(this, token), -1578923050, 1578923051, System.identityHashCode(this))
    }

    /**
     * Shows the help center, with the request screen configured with the custom fields
     *
     * @param activity activity
     */
    fun openHelpCenter(activity: Context?) {
        // A null context does nothing, and any exception from the SDK builders is caught and
        // logged instead of propagating to the caller.
        if (activity != null) {
            try {
                // buildCustomFields runs on every call, so the request screen gets the current
                // storedToken and optedOut values.
                val configs = arrayOf(
                    RequestActivity.builder().withCustomFields(buildCustomFields()).config()
                )
                HelpCenterActivity.builder()
                    .show(activity, *configs)
            } catch (e: Exception) {
                SdkErrorLogger.write(this, e, "Failed to open Zendesk HelpCenter activity")
            }
        }
    }

    /**
     * Shows a screen which lists all the latest support request threads
     *
     * @param activity activity
     */
    fun openRequestList(activity: Context?, appsFlyer: ScreenEventLogger, fragment: Fragment?) {
        if (activity != null) {
            try {
                val configs = arrayOf(
                    RequestActivity.builder().withCustomFields(buildCustomFields()).config()
                )
                RequestListActivity.builder().show(activity, *configs)
                // The screen event is written only when a fragment is given, and it is tagged with
                // the fragment's simple class name.
                if (fragment != null) {
                    appsFlyer.write("support_tickets_list_opened", fragment.javaClass.simpleName)
                }
            } catch (e: Exception) {
                SdkErrorLogger.write(this, e, "Failed to open Zendesk Chat activity")
            }
        }
    }

    /**
     * Tells whether the message has an id and leads to the support screen.
     */
    fun isSupportMessage(message: Message): Boolean {
        // Both null checks must pass, and goto must equal support exactly, so a different case
        // such as Support returns false.
        if (message.messageId == null) {
            return false
        }
        if (message.goto == null) {
            return false
        }
        return message.goto == "support"
    }

    /**
     * Tells whether the message leads to the support or feedback screen.
     */
    fun isSupportOrFeedbackMessage(message: Message): Boolean {
        if (message.goto == null) {
            return false
        }
        val destination: CharSequence? = message.goto
        if (destination != null && destination.length != 0) {
            // matches requires the whole string to match, so feedback passes but supports or a
            // text containing support does not.
            return Regex("support|feedback").matches(destination)
        }
        return false
    }

    private fun refreshSupportRequest(args: Array<Any?>): Any? {
        val owner = args[0] as RedemptionDetailsInstructionsFragment
        val context = args[1] as Context?
        val message = args[2] as Message
        // Nothing happens without a context or a message id; the SDK's boolean result only decides
        // whether a success or an error line is logged.
        if (context != null) {
            val messageId = message.messageId
            if (messageId != null) {
                if (Support.INSTANCE.refreshRequest(messageId, context)) {
                    AppLogger.logInfo(owner, "refreshRequest($messageId): success")
                } else {
                    AppLogger.logError(owner, "refreshRequest($messageId): error")
                }
            }
        }
        return null
    }

    /**
     * Registers the push token with Zendesk, retrying while the SDK is not initialized yet.
     */
    fun registerPushToken(token: String) {
        // The lambda tests Zendesk.INSTANCE.isInitialized; only onReady does the registration,
        // while onRetry and read just log progress or the final failure.
        ConditionWaiter.write(3, 1000L, { Zendesk.INSTANCE.isInitialized }, object : ConditionWaiter.write {
            override fun onReady() {
                // The safe calls leave provider null when Zendesk has no provider, which is logged
                // as an error instead of registering the token.
                val provider = Zendesk.INSTANCE.provider()?.pushRegistrationProvider()
                if (provider != null) {
                    provider.registerWithDeviceIdentifier(token, object : getTargetAudience<String>() {
                        override fun onSuccess(result: String?) {
                            AppLogger.logInfo(this, "setNotificationToken:success")
                        }

                        override fun onError(error: ResultError) {
                            AppLogger.logError(this, "setNotificationToken:error")
                        }
                    })
                } else {
                    AppLogger.logError(this, "SDK not initialized, unable to update token")
                }
            }

            override fun onRetry() {
                AppLogger.logInfo(this, "SDK Initializing Retry")
            }

            override fun read() {
                AppLogger.logError(this, "SDK not initialized after Retries")
            }
        })
    }

    private fun buildCustomFields(): List<CustomField> {
        // Rebuilt for each screen. The third field carries storedToken, which may be null.
        // capitalize with Locale.US uppercases only the first character, so a manufacturer of
        // samsung and a model of SM-X give Samsung SM-X.
        return listOf(
            CustomField(10115487511191, "12.11.1"),
            CustomField(20320108569111, "Android ${Build.VERSION.RELEASE}"),
            CustomField(20320176791191, storedToken),
            CustomField(
                20320188449431,
                "${Build.MANUFACTURER.capitalize(Locale.US)} ${
                    Build.MODEL.capitalize(
                        Locale.US
                    )
                }"
            ),
            CustomField(
                20467706378135,
                if (!optedOut) {
                    "Yes"
                } else {
                    ""
                }
            )
        )
    }

    /** The position the decoding below has reached in the characters. */
    private class Cursor {
        var read = 0
    }

    /**
     * A new Cursor for each decrypt call keeps the read position from carrying over between calls.
     */
    private fun serializer() = Cursor()

    internal fun initEncodedChars() {
        encodedChars = charArrayOf()
    }

    /**
     * params holds offset, length, shift and rotation in that order. The steps run in a fixed
     * sequence: char mapping, slice, masked pass, rotation, reversal, shift. out[0] then receives
     * the resulting String.
     */
    private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
        val cursor = serializer()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        // When encodedChars is set, each character is replaced by the result of a reflectively
        // loaded one-argument static method applied to its code.
        if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            for (index in 0 until size) {
                val encoded = source[index]
                decoded[index] = try {
                    val callArgs = arrayOf<Any?>(encoded.code)
                    // Each method is looked up once and cached in methodCache under a fixed key,
                    // so later characters and later calls reuse the same Method.
                    var method = ActiveAnnouncementTileFragment.methodCache.get(2035128607)
                    if (method == null) {
                        val owner = ActiveAnnouncementTileFragment.loadClass(
                            -16775331 - Color.rgb(0, 0, 0),
                            TextUtils.getOffsetBefore("", 0) + 33,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        // The method name is produced by decodeName from keyBytes, with all three
                        // arguments set to the first key byte minus one.
                        val seed = (keyBytes[0] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), seed.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ActiveAnnouncementTileFragment.methodCache.put(2035128607, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps exceptions thrown by the target, so rethrowing
                    // the cause surfaces the original failure rather than the wrapper.
                    throw e.cause ?: e
                }
            }
            source = decoded
        }
        var chars = CharArray(length)
        // Copies length characters starting at offset, so the decoded source must hold at least
        // offset + length characters.
        System.arraycopy(source, offset, chars, 0, length)
        if (mask != null) {
            val unmasked = CharArray(length)
            cursor.read = 0
            var previous = '\u0000'
            // The loop body never increments cursor.read itself; the reflective call that receives
            // the cursor twice at the end of each pass is what moves it forward.
            while (cursor.read < length) {
                // A mask byte of 1 selects one two-argument method, and any other value selects a
                // second one. Both receive the current char and the previously decoded char, so
                // each output depends on the one before it.
                if (mask[cursor.read].toInt() == 1) {
                    val index = cursor.read
                    val current = chars[cursor.read]
                    unmasked[index] = try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = previous.code
                        callArgs[0] = current.code
                        var method = ActiveAnnouncementTileFragment.methodCache.get(-942095178)
                        if (method == null) {
                            val zero = PointF.length(0.0f, 0.0f)
                            val owner = ActiveAnnouncementTileFragment.loadClass(
                                828 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 29,
                                (31705 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>
                            val seed = keyBytes[0]
                            val next = (seed - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), next.toShort(), next.toShort(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ActiveAnnouncementTileFragment.methodCache.put(-942095178, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.read
                    val current = chars[cursor.read]
                    unmasked[index] = try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = previous.code
                        callArgs[0] = current.code
                        var method = ActiveAnnouncementTileFragment.methodCache.get(-1310847459)
                        if (method == null) {
                            method = (ActiveAnnouncementTileFragment.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 118,
                                ExpandableListView.getPackedPositionChild(0L) + 57,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ActiveAnnouncementTileFragment.methodCache.put(-1310847459, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous is set to the just-decoded output char, not the input char, which
                // chains the next position to this result.
                previous = unmasked[cursor.read]
                try {
                    val callArgs = arrayOf<Any?>(cursor, cursor)
                    var method = ActiveAnnouncementTileFragment.methodCache.get(-1937597599)
                    if (method == null) {
                        val classIndex = Color.alpha(0) + 2374
                        val uptime = SystemClock.elapsedRealtime()
                        method = (ActiveAnnouncementTileFragment.loadClass(
                            classIndex,
                            18 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 13262).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(-1937597599, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = unmasked
        }
        // Moves the first rotation characters to the end: with length 5 and rotation 2, abcde
        // becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Walks the cursor from the front while reading from the back, so abc becomes cba.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.read = 0
            while (cursor.read < length) {
                reversed[cursor.read] = chars[length - cursor.read - 1]
                cursor.read = cursor.read + 1
            }
            chars = reversed
        }
        // Subtracts shift from every char code, so with shift 3 the char d becomes a.
        if (shift > 0) {
            cursor.read = 0
            while (cursor.read < length) {
                chars[cursor.read] = (chars[cursor.read].code - params[2]).toChar()
                cursor.read = cursor.read + 1
            }
        }
        out[0] = String(chars)
    }

    /**
     * Builds size = 1 - 2*second bytes. The first byte is 120 - 3*first, and each later byte adds
     * keyBytes[position] to the previous value, with position starting at 4 - 2*third and stepping
     * forward by one.
     */
    private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
        val source = keyBytes
        var position = 4 - third * 2
        val size = 1 - second * 2
        var value = 120 - first * 3
        val bytes = ByteArray(size)
        var count = 0
        while (true) {
            bytes[count] = value.toByte()
            if (++count == size) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                // whose high byte is zero, with no charset decoding.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val next = source[position]
            position++
            value = next + value
        }
    }
}
