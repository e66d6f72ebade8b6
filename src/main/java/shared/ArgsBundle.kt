package shared

import android.os.Bundle
import o.BundleUtils

/** A destination's arguments from key-value pairs (o.BundleUtils.create), as the usage access modal builds them. */
object ArgsBundle {
    fun of(vararg pairs: Pair<String, Any?>): Bundle = BundleUtils.create(*pairs)
}
