/*
 * Combines two throwables. On API 19 or newer, or when the level cannot be read, the second is
 * attached to the first as suppressed; on older levels the parent's handling is used. The level is
 * read once, reflectively, when ApiLevel is first used.
 */
package app

public open class ReviewFilterGuard : PlatformCompat() {
    override fun fail(first: Throwable, second: Throwable) {
        if (isAtLeastApi(19)) {
            // Throwable.addSuppressed is available on Android from API 19.
            first.addSuppressed(second)
        } else {
            super.fail(first, second)
        }
    }

    private object ApiLevel {
        @JvmField
        val sdkInt: Int? = readSdkInt()

        // Reads Build.VERSION.SDK_INT reflectively; null when it is unavailable or not positive.
        private fun readSdkInt(): Int? {
            return runCatching {
                val buildVersionClass = Class.forName("android.os.Build\$VERSION")
                val field = buildVersionClass.getField("SDK_INT")
                val value = field.get(null)
                (value as? Int)?.takeIf { it > 0 }
            }.getOrNull()
        }
    }

    private fun isAtLeastApi(apiLevel: Int): Boolean {
        // An unknown level (null) counts as new enough.
        return ApiLevel.sdkInt == null || ApiLevel.sdkInt >= apiLevel
    }
}
