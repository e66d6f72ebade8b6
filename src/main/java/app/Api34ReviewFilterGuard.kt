/*
 * Picks the platform feature by API level: when the runtime reports API 34 or higher, or the level
 * cannot be read, it returns an Api34PlatformFeature, otherwise it defers to the parent's choice.
 */
package app

open class Api34ReviewFilterGuard : ReviewFilterGuard() {
    override fun requestPieVsGoat(): PlatformFeature {
        return if (isAtLeastApi(34)) Api34PlatformFeature() else super.requestPieVsGoat()
    }

    private fun isAtLeastApi(apiLevel: Int): Boolean {
        // An unknown level (null) counts as new enough, so any threshold passes.
        return ApiLevel.sdkInt == null || ApiLevel.sdkInt >= apiLevel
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
}
