package common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens a link the authorization dialog offers. */
object LinkHelper {
    fun open(activity: Activity, target: String, fragment: Fragment) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
    }
}
