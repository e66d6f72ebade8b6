/*
 * Reads the survey web view's required "url" argument from a navigation bundle.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs

/** The survey web view's navigation arguments: the survey's address. */
data class SurveyWebViewFragmentArgs(val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyWebViewFragmentArgs {
            bundle.classLoader = SurveyWebViewFragmentArgs::class.java.classLoader
            // A missing or null url throws IllegalArgumentException, because the argument has no
            // default.
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing and does not have an android:defaultValue" }
            return SurveyWebViewFragmentArgs(url)
        }
    }
}
