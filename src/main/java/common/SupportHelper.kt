package common

import android.app.Activity
import android.content.Context
import o.RedemptionDetailsInstructionsFragment
import o.TaskListener

/**
 * The account-disabled screen's way to support: the support SDKs are set up for the member (by
 * o.RedemptionDetailsInstructionsFragment, whose keys are hidden strings, so the flow stops there),
 * then the listener opens the support page, the help center.
 */
object SupportHelper {

    fun initSupportFlow(activity: Activity, email: String?, listener: TaskListener) {
        RedemptionDetailsInstructionsFragment.initSupport(activity, email, null)
        listener.onSuccess()
    }

    fun openSupportPage(context: Context) {
        RedemptionDetailsInstructionsFragment.openHelpCenter(context)
    }
}
