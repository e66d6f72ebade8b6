package common

import android.os.Bundle
import o.BundleUtils

/** Navigation arguments from key-value pairs (o.BundleUtils.create). */
object BundleHelper {
    fun pairToBundle(vararg pairs: Pair<String, Any?>): Bundle = BundleUtils.create(*pairs)
}
