package o

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.os.Process
import android.os.StatFs
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.DeviceManager
import com.brisania.lr_android.di.SharedPreferencesStorage as LocalStore
import com.brisania.lr_android.utils.ErrorLogger as SdkLog
import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import o.ActiveAnnouncementTileFragment as ClassResolver
import o.DeviceScreen as ScreenSize

/**
 * Collects device information (hardware, OS build, locale, memory, storage, network type)
 * and keeps it in memory and in the local store. Also computes a bitmask of device check
 * results that is cached as an unsigned 32-bit value.
 */
@Singleton
class DeviceInfoCollector @Inject constructor(private val storage: LocalStore) : DeviceManager {

    val deviceInfoKey: String = "deviceInfo"

    /** In-memory cache to avoid repeated storage reads. */
    private var deviceInfoCache: DeviceInfo? = null

    /** In-memory cache for the device check bitmask, an unsigned 32-bit value held in a Long. */
    private var cachedFlags: Long? = null

    /**
     * Returns the device info from the in-memory cache, or else from storage
     * (null when nothing has been stored).
     */
    override fun getDeviceInfo(): DeviceInfo? {
        deviceInfoCache?.let { return it }
        return storage.getObject<DeviceInfo>("device_info", DeviceInfo::class.java)
    }

    /**
     * Persists device info to both the in-memory cache and the local store.
     */
    fun setDeviceInfo(info: DeviceInfo) {
        deviceInfoCache = info
        storage.putObject("device_info", info)
    }

    /**
     * Collects all device information and persists it.
     *
     * Steps:
     * 1. Create a new [DeviceInfo] instance.
     * 2. Fill the tablet flag from [ScreenSize.isLargeTablet].
     * 3. Read memory and storage sizes (suspending).
     * 4. Fill build info (brand, model, OS version, network, usage state, etc.).
     * 5. Persist to storage and the in-memory cache.
     * 6. Start the flag collection in the background.
     */
    suspend fun collectDeviceInfo(context: Context, scope: CoroutineScope) {
        val info = DeviceInfo()
        val resources = context.getResources()

        fillTabletInfo(info, resources)
        readStorageSizes(scope, info, context)
        fillBuildInfo(info, context)

        setDeviceInfo(info)
        launchFlagCollection(context, scope)
    }

    /**
     * Reads memory sizes, then reads storage sizes in the context of [scope].
     *
     * @param info the device info instance to populate
     * @param context Android context for system service calls
     */
    suspend fun readStorageSizes(scope: CoroutineScope, info: DeviceInfo, context: Context) {
        info.memory = getTotalMemoryMb(context)
        info.memoryAvailable = getAvailableMemoryMb(context)

        val stat: StatFs? = withContext(scope.coroutineContext) { readStorageStat(context) }
        if (stat != null) {
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            info.hdSpace = (stat.totalBytes / BYTES_PER_MIB).toInt()
            info.hdSpaceAvailable = ((blockSize * availableBlocks) / BYTES_PER_MIB).toInt()
        }
    }

    /**
     * Returns total physical memory in MB (1 MB = 1 048 576 bytes).
     *
     * @return total RAM in megabytes, or 0 on failure
     */
    fun getTotalMemoryMb(context: Context): Long = try {
        val memInfo = ActivityManager.MemoryInfo()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.getMemoryInfo(memInfo)
        memInfo.totalMem / BYTES_PER_MIB
    } catch (e: Exception) {
        0
    }

    /**
     * Returns available physical memory in MB.
     *
     * @return available RAM in megabytes, or 0 on failure
     */
    fun getAvailableMemoryMb(context: Context): Long = try {
        val memInfo = ActivityManager.MemoryInfo()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.getMemoryInfo(memInfo)
        memInfo.availMem / BYTES_PER_MIB
    } catch (e: Exception) {
        0
    }

    /**
     * Builds a [StatFs] for the external files directory, then replaces it with one for the
     * internal files directory. Returns null if neither could be created.
     */
    private fun readStorageStat(context: Context): StatFs? {
        var stat: StatFs? = null
        try {
            val externalDir = context.getExternalFilesDir(null)
            if (externalDir != null) {
                val path = externalDir.getPath()
                if (path != null) {
                    stat = StatFs(path)
                }
            }
        } catch (e: Exception) {
            SdkLog.error(this, e)
        }

        try {
            stat = StatFs(context.getFilesDir().getPath())
        } catch (e2: Exception) {
            SdkLog.error(this, e2)
        }
        return stat
    }

    /**
     * Determines if the device is a large tablet and stores it in the device info.
     * Uses [ScreenSize] to check the screen size.
     */
    private fun fillTabletInfo(info: DeviceInfo, resources: Resources) {
        info.isTablet = ScreenSize.isLargeTablet(resources)
    }

    /**
     * Populates basic device identity and build information fields.
     * Also checks emulator status, network type, and usage state.
     *
     * @param info the device info instance to populate
     * @param context Android context for build info and system service queries
     */
    fun fillBuildInfo(info: DeviceInfo, context: Context) {
        info.brand = Build.BRAND

        info.country = context.getApplicationContext()
            .getResources().getConfiguration().getLocales().get(0).getDisplayCountry()

        info.device = Build.DEVICE
        info.isEmulator = isEmulator(context, 1)
        info.locale = Locale.getDefault().getCountry()
        info.manufacturer = Build.MANUFACTURER
        info.model = Build.MODEL
        info.modelId = Build.BOARD
        info.networkType = DefaultConnection.read()
        info.platform = "Android"
        info.platformVersion = Build.VERSION.RELEASE
        info.timeZone = TimeZone.getDefault().getDisplayName()
        info.usageEnabled = UsageAccess.isEnabled(context)
    }

    /**
     * Returns the cached flags bitmask. When none is cached yet, returns a random
     * unsigned 32-bit value with the low nine bits cleared and bit 9 (0x200) set.
     */
    fun getFlags(): Long {
        cachedFlags?.let { return it }
        return ((Random.nextBits(32).toUInt() and (-512).toUInt()) or 0x200u).toLong()
    }

    /**
     * Launches a coroutine on [Dispatchers.Default] that logs the seed and hands a callback
     * to a reflectively resolved method. The callback runs the device checks and caches
     * the resulting bitmask: the seed with its low nine bits cleared, plus one bit per
     * positive check.
     *
     * @param context Android context for the device checks
     * @param scope the coroutine scope for launching the flag-collection coroutine
     * @param seed the base value of the flags bitmask; only bits 9–31 are kept
     */
    fun launchFlagCollection(
        context: Context,
        scope: CoroutineScope,
        seed: UInt = Random.nextBits(32).toUInt(),
    ) {
        scope.launch(Dispatchers.Default) {
            val launchScope = this
            SdkLog.debug(launchScope, seed.toString(2))
            val callback = CheckRunner.Callback { first, second ->
                val mismatch = first != second
                var flags = seed and (-512).toUInt()
                SdkLog.debug(launchScope, flags.toString(2))
                if (checkBit1(context, 1)) {
                    flags = flags or 1u
                }
                if (checkBit2(context, 2)) {
                    flags = flags or 2u
                }
                if (checkBit8(8)) {
                    flags = flags or 8u
                }
                if (isEmulator(context, 16)) {
                    flags = flags or 0x10u
                }
                if (checkBit32(context, 32)) {
                    flags = flags or 0x20u
                }
                if (mismatch) {
                    flags = flags or 0x40u
                }
                cachedFlags = (if (checkBit128(context, 128)) flags or 0x80u else flags).toLong()
            }
            try {
                val args = arrayOf<Any?>(context, callback)
                var method = ClassResolver.methodCache[251409544]
                if (method == null) {
                    val cls = ClassResolver.resolve(
                        771 - ImageFormat.getBitsPerPixel(0),
                        26 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    ) as Class<*>
                    val start: Byte = 0
                    val step = start
                    val out = arrayOfNulls<Any>(1)
                    decodeCallbackName(start.toInt(), step.toInt(), (step - 1).toByte(), out)
                    method = cls.getMethod(out[0] as String, Context::class.java, CheckRunner.Callback::class.java)
                    ClassResolver.methodCache[251409544] = method
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }

    // ==================== Device checks used for the flags bitmask ====================
    // Each check invokes a reflectively resolved static method with the given value and
    // reports true when the returned value differs from it.

    private fun checkBit1(context: Context, value: Int): Boolean = try {
        val args = arrayOf<Any?>(context, value)
        var method = ClassResolver.methodCache[-582063262]
        if (method == null) {
            val first = 573 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val second = 17 - TextUtils.getOffsetAfter("", 0)
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val cls = ClassResolver.resolve(first, second, packed.compareTo(0L).toChar()) as Class<*>
            val start = (encodedStrings[33] + 1).toByte()
            val displacement = (encodedStrings[18] - 1).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(start.toInt(), displacement.toInt(), displacement.toShort(), out)
            method = cls.getMethod(out[0] as String, Context::class.java, Int::class.javaPrimitiveType)
            ClassResolver.methodCache[-582063262] = method
        }
        ((method as Method).invoke(null, *args) as Int) != value
    } catch (t: Throwable) { throw t.cause ?: t }

    private fun checkBit2(context: Context, value: Int): Boolean = try {
        val args = arrayOf<Any?>(context, value)
        var method = ClassResolver.methodCache[676051758]
        if (method == null) {
            val cls = ClassResolver.resolve(
                590 - KeyEvent.getDeadChar(0, 0),
                19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (62754 - TextUtils.getOffsetAfter("", 0)).toChar(),
            ) as Class<*>
            val start = (encodedStrings[18] - 1).toByte()
            val displacement = (-encodedStrings[14]).toByte()
            val size = encodedStrings[36]
            val out = arrayOfNulls<Any>(1)
            decodeString(start.toInt(), displacement.toInt(), size.toShort(), out)
            method = cls.getMethod(out[0] as String, Context::class.java, Int::class.javaPrimitiveType)
            ClassResolver.methodCache[676051758] = method
        }
        ((method as Method).invoke(null, *args) as Int) != value
    } catch (t: Throwable) { throw t.cause ?: t }

    private fun checkBit8(value: Int): Boolean = try {
        val args = arrayOf<Any?>(value)
        var method = ClassResolver.methodCache[1484384092]
        if (method == null) {
            val elapsed = SystemClock.elapsedRealtime()
            val cls = ClassResolver.resolve(
                elapsed.compareTo(0L) + 608,
                30 - ImageFormat.getBitsPerPixel(0),
                (23687 - KeyEvent.getDeadChar(0, 0)).toChar(),
            ) as Class<*>
            val start = (encodedStrings[13] + 1).toByte()
            val displacement: Byte = 30
            val out = arrayOfNulls<Any>(1)
            decodeString(start.toInt(), displacement.toInt(), (displacement - 3).toByte().toShort(), out)
            method = cls.getMethod(out[0] as String, Int::class.javaPrimitiveType)
            ClassResolver.methodCache[1484384092] = method
        }
        ((method as Method).invoke(null, *args) as Int) != value
    } catch (t: Throwable) { throw t.cause ?: t }

    private fun isEmulator(context: Context, value: Int): Boolean = try {
        val args = arrayOf<Any?>(context, value)
        var method = ClassResolver.methodCache[-1746487852]
        if (method == null) {
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val cls = ClassResolver.resolve(
                packed.compareTo(0L) + 640,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24,
                (TextUtils.lastIndexOf("", '0', 0) + 36254).toChar(),
            ) as Class<*>
            val start = encodedStrings[4]
            val displacement = encodedStrings[31]
            val out = arrayOfNulls<Any>(1)
            decodeString(start.toInt(), displacement.toInt(), displacement.toShort(), out)
            method = cls.getMethod(out[0] as String, Context::class.java, Int::class.javaPrimitiveType)
            ClassResolver.methodCache[-1746487852] = method
        }
        ((method as Method).invoke(null, *args) as Int) != value
    } catch (t: Throwable) { throw t.cause ?: t }

    private fun checkBit32(context: Context, value: Int): Boolean = try {
        val args = arrayOf<Any?>(context, value)
        var method = ClassResolver.methodCache[-1340833483]
        if (method == null) {
            val cls = ClassResolver.resolve(
                686 - (ViewConfiguration.getEdgeSlop() shr 16),
                Color.rgb(0, 0, 0) + 16777237,
                (5451 - Process.getGidForName("")).toChar(),
            ) as Class<*>
            val start = encodedStrings[4]
            val displacement = encodedStrings[31]
            val out = arrayOfNulls<Any>(1)
            decodeString(start.toInt(), displacement.toInt(), displacement.toShort(), out)
            method = cls.getMethod(out[0] as String, Context::class.java, Int::class.javaPrimitiveType)
            ClassResolver.methodCache[-1340833483] = method
        }
        ((method as Method).invoke(null, *args) as Int) != value
    } catch (t: Throwable) { throw t.cause ?: t }

    private fun checkBit128(context: Context, value: Int): Boolean = try {
        val args = arrayOf<Any?>(context, value)
        var method = ClassResolver.methodCache[1595823822]
        if (method == null) {
            val first = 1034 - TextUtils.indexOf("", "", 0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val cls = ClassResolver.resolve(
                first,
                25 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                Color.argb(0, 0, 0, 0).toChar(),
            ) as Class<*>
            val start = (encodedStrings[33] + 1).toByte()
            val displacement = (encodedStrings[18] - 1).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(start.toInt(), displacement.toInt(), displacement.toShort(), out)
            method = cls.getMethod(out[0] as String, Context::class.java, Int::class.javaPrimitiveType)
            ClassResolver.methodCache[1595823822] = method
        }
        ((method as Method).invoke(null, *args) as Int) != value
    } catch (t: Throwable) { throw t.cause ?: t }

    companion object {
        /** The quotient used to convert bytes to mebibytes (1 048 576 = 1024²). */
        private const val BYTES_PER_MIB = 1048576L

        /** Encoded method names read by [decodeString]. */
        private val encodedStrings: ByteArray = byteArrayOf()

        /** Unused key value stored alongside [encodedStrings]. */
        private const val NAME_KEY: Int = 192

        /** Encoded method names read by [decodeCallbackName]. */
        private val callbackEncodedStrings: ByteArray = byteArrayOf()

        /** Unused key value stored alongside [callbackEncodedStrings]. */
        private const val CALLBACK_NAME_KEY: Int = 95

        /**
         * Decodes a name of `seed + 1` characters from [encodedStrings]: the first character
         * is `119 - start`, each following one subtracts the next byte read from index
         * `38 - displacement` on. The result is stored at index 0 of [outArgs].
         */
        private fun decodeString(
            start: Int,
            displacement: Int,
            seed: Short,
            outArgs: Array<Any?>,
        ) {
            var value = 119 - start
            val source = encodedStrings
            var index = 38 - displacement
            val length = seed + 1
            val dst = ByteArray(length)
            var i: Int
            if (source == null) {
                i = 0
                index++
                value += -length
            } else {
                i = 0
            }
            while (true) {
                dst[i] = value.toByte()
                if (++i == length) {
                    outArgs[0] = String(dst, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                index++
                value += -b
            }
        }

        /**
         * Decodes a name of `count * 2 + 5` characters from [callbackEncodedStrings]: the first
         * character is `base * 4 + 119`, each following one adds the next byte read after
         * index `offset + 4` minus 2. The result is stored at index 0 of [outArgs].
         */
        private fun decodeCallbackName(
            count: Int,
            base: Int,
            offset: Byte,
            outArgs: Array<Any?>,
        ) {
            val doubled = count * 2
            var index = offset + 4
            var value = base * 4 + 119
            val source = callbackEncodedStrings
            val dst = ByteArray(doubled + 5)
            val last = doubled + 4
            var i = -1
            if (source == null) {
                value = last + value - 2
            }
            while (true) {
                i++
                index++
                dst[i] = value.toByte()
                if (i == last) {
                    outArgs[0] = String(dst, Charsets.ISO_8859_1)
                    return
                }
                value = value + source[index] - 2
            }
        }
    }
}
