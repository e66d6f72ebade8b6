/*
 * Packs the three version components into a single int as major*65536 + minor*256 + patch, so that
 * equality, hashing and ordering are all done on that one integer. Because each component is
 * limited to 0..255, the encoding is unique, and the subtraction in compareTo cannot overflow.
 */
package common

/**
 * A major.minor.patch version whose components each lie in 0..255.
 */
class Version(
        @JvmField val major: Int,
        @JvmField val minor: Int,
        @JvmField val patch: Int
) : Comparable<Version> {

    // All three components packed into one int, used for comparing and hashing
    private val packed: Int = pack(major, minor, patch)

    /**
     * Version(1, 2) equals Version(1, 2, 0).
     */
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // For 1.2.3, this gives 65536 + 512 + 3 = 66051.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun toString(): String = "$major.$minor.$patch"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? Version ?: return false
        return packed == otherVersion.packed
    }

    override fun hashCode(): Int = packed

    override fun compareTo(other: Version): Int = packed - other.packed

    companion object {
        /**
         * Resolved once, when the companion object is first initialized.
         */
        @JvmField
        val CURRENT: Version = CurrentVersion.get()
    }
}
