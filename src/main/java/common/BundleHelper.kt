package common

import android.os.Bundle
import androidx.core.os.bundleOf

/** Navigation arguments from key-value pairs. */
object BundleHelper {
    fun pairToBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
