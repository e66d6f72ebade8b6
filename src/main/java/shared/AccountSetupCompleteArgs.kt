package shared

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Account setup complete's navigation arguments, as the screen reads them: the step's key (which
 * step was completed, or account_set_complete_key) and the step's number for its headline. The
 * destination in R.xml.main_navigation declares no arguments and so gives them no defaults: a
 * bundle without them is refused as a navigation argument class refuses a missing required one.
 */
data class AccountSetupCompleteArgs(val stepKey: String, val stepNumber: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSetupCompleteArgs {
            bundle.classLoader = AccountSetupCompleteArgs::class.java.classLoader
            if (!bundle.containsKey("stepKey")) {
                throw IllegalArgumentException("Required argument \"stepKey\" is missing and does not have an android:defaultValue")
            }
            val stepKey = bundle.getString("stepKey")
                ?: throw IllegalArgumentException("Argument \"stepKey\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("stepNumber")) {
                throw IllegalArgumentException("Required argument \"stepNumber\" is missing and does not have an android:defaultValue")
            }
            return AccountSetupCompleteArgs(stepKey, bundle.getInt("stepNumber"))
        }
    }
}
