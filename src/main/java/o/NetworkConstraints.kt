/*
 * Immutable value object holding job requirements: network type, four device-state flags, two
 * content-trigger delays and a set of content URI triggers. Every constructor funnels into the
 * primary one, apart from the copy constructor, which fills the eight fields itself. equals and
 * hashCode cover all eight fields, so two instances built through different constructors compare
 * equal when their values match. DEFAULT requires nothing.
 */
package o

import android.net.Uri

/**
 * Requirements such as network type, charging, device idle, battery and storage state,
 * and content URI triggers.
 */
class NetworkConstraints {
    private val networkType: NetworkType

    /**
     * The content URIs whose changes act as triggers.
     */
    val contentUriTriggers: Set<ContentUriTrigger>

    /**
     * Delay applied after a content URI change, or -1 when unset.
     */
    val contentTriggerUpdateDelayMillis: Long

    /**
     * Maximum delay after a content URI change, or -1 when unset.
     */
    val contentTriggerMaxDelayMillis: Long

    /**
     * @return Whether the device's battery level must not be low.
     */
    val isBatteryNotLowRequired: Boolean

    /**
     * @return Whether the device must be idle.
     */
    val isDeviceIdleRequired: Boolean

    /**
     * @return True if any [ContentUriTrigger]s are registered.
     */
    val hasContentUriTriggers: Boolean
        get() = contentUriTriggers.isNotEmpty()

    /**
     * @return Whether the device must be charging.
     */
    val isChargingRequired: Boolean

    /**
     * @return Whether device storage must not be low.
     */
    val isStorageNotLowRequired: Boolean

    /**
     * Unset delays stay at -1, and the triggers default to an empty set, so hasContentUriTriggers
     * is false.
     */
    constructor(
        networkType: NetworkType = NetworkType.NOT_REQUIRED,
        isChargingRequired: Boolean = false,
        isDeviceIdleRequired: Boolean = false,
        isBatteryNotLowRequired: Boolean = false,
        isStorageNotLowRequired: Boolean = false,
        contentTriggerUpdateDelayMillis: Long = -1,
        contentTriggerMaxDelayMillis: Long = -1,
        contentUriTriggers: Set<ContentUriTrigger> = SetFactory.emptySet()
    ) {
        this.networkType = networkType
        this.isChargingRequired = isChargingRequired
        this.isDeviceIdleRequired = isDeviceIdleRequired
        this.isBatteryNotLowRequired = isBatteryNotLowRequired
        this.isStorageNotLowRequired = isStorageNotLowRequired
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * Device idle is forced to false, and the delays and triggers take the primary defaults. For
     * example, (NOT_REQUIRED, true, false, false) requires charging only.
     */
    constructor(
        networkType: NetworkType = NetworkType.NOT_REQUIRED,
        isChargingRequired: Boolean = false,
        isBatteryNotLowRequired: Boolean = false,
        isStorageNotLowRequired: Boolean = false
    ) : this(networkType, isChargingRequired, false, isBatteryNotLowRequired, isStorageNotLowRequired)

    /**
     * Passes -1 as the update delay explicitly, while the max delay and the triggers take the
     * primary defaults.
     */
    constructor(
        networkType: NetworkType,
        isChargingRequired: Boolean,
        isDeviceIdleRequired: Boolean,
        isBatteryNotLowRequired: Boolean,
        isStorageNotLowRequired: Boolean
    ) : this(
        networkType,
        isChargingRequired,
        isDeviceIdleRequired,
        isBatteryNotLowRequired,
        isStorageNotLowRequired,
        -1
    )

    /**
     * Copies each field by assignment, so the copy holds the same trigger set instance as the
     * source.
     */
    constructor(constraints: NetworkConstraints) {
        isChargingRequired = constraints.isChargingRequired
        isDeviceIdleRequired = constraints.isDeviceIdleRequired
        networkType = constraints.networkType
        isBatteryNotLowRequired = constraints.isBatteryNotLowRequired
        isStorageNotLowRequired = constraints.isStorageNotLowRequired
        contentUriTriggers = constraints.contentUriTriggers
        contentTriggerUpdateDelayMillis = constraints.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = constraints.contentTriggerMaxDelayMillis
    }

    /**
     * @return The required [NetworkType].
     */
    fun getNetworkType(): NetworkType {
        return networkType
    }

    /**
     * Flags and delays are compared first, then networkType by reference, then the trigger sets by
     * set equality, which relies on ContentUriTrigger.equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as NetworkConstraints
        if (this.isChargingRequired != that.isChargingRequired) return false
        if (this.isDeviceIdleRequired != that.isDeviceIdleRequired) return false
        if (this.isBatteryNotLowRequired != that.isBatteryNotLowRequired) return false
        if (this.isStorageNotLowRequired != that.isStorageNotLowRequired) return false
        if (this.contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (this.contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        if (this.networkType !== that.networkType) return false
        return this.contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier chain in which each boolean adds 1 or 0. Each Long is folded to
        // an Int by xoring its high half into its low half; for -1 this gives 0xFFFFFFFF00000000,
        // whose low 32 bits are 0.
        var result = networkType.hashCode()
        result = 31 * result + (if (isChargingRequired) 1 else 0)
        result = 31 * result + (if (isDeviceIdleRequired) 1 else 0)
        result = 31 * result + (if (isBatteryNotLowRequired) 1 else 0)
        result = 31 * result + (if (isStorageNotLowRequired) 1 else 0)
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels use requiredNetworkType and requiresX names rather than the property names.
        return "Constraints{" +
                "requiredNetworkType=" + networkType +
                ", requiresCharging=" + isChargingRequired +
                ", requiresDeviceIdle=" + isDeviceIdleRequired +
                ", requiresBatteryNotLow=" + isBatteryNotLowRequired +
                ", requiresStorageNotLow=" + isStorageNotLowRequired +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", " +
                '}'
    }

    /**
     * A URI paired with whether changes below it count. Two triggers are equal only when both
     * parts match, so a set holds each pair at most once.
     */
    class ContentUriTrigger(
        val uri: Uri,
        val isIncludeDescendants: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ContentUriTrigger
            if (uri != other.uri) return false
            return isIncludeDescendants == other.isIncludeDescendants
        }

        override fun hashCode(): Int {
            // Built from the same two fields that equals compares, which keeps hashing consistent
            // with equality.
            return uri.hashCode() * 31 + isIncludeDescendants.hashCode()
        }
    }

    companion object {
        /**
         * Constraints that require nothing.
         */
        @JvmField
        val DEFAULT: NetworkConstraints = NetworkConstraints()
    }

}
