package common

import android.view.View
import com.brisania.lr_android.ui.flows.missingPoints.MissingPointsSubmittedFragment

/**
 * The submitted screen's continue button: continues, or first asks for the notification permission.
 */
class MissingPointsClickListener(private val fragment: MissingPointsSubmittedFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateOrRequestPermission()
    }
}
