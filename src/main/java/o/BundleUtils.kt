package o

import android.os.Bundle
import androidx.core.os.bundleOf

/** A fragment's arguments from key-value pairs. */
object BundleUtils {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
