package o

import android.os.Bundle
import androidx.navigation.NavArgs

/** The web view screen's navigation arguments: the page, which its callers send under "screen". */
data class WebViewFragmentArgs(val type: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val type = requireNotNull(bundle.getString("screen")) { "Argument \"screen\" is missing and does not have an android:defaultValue" }
            return WebViewFragmentArgs(type)
        }
    }
}
