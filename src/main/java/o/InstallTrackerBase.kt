package o

import androidx.lifecycle.ViewModel

/**
 * The base of the install redirect (o.InstallRedirectController): its calls and the object through
 * which the member's values are read. No file held it.
 */
abstract class InstallTrackerBase(private val api: RedirectApi, private val source: Any) : ViewModel() {

    /**
     * The developer flag of the single-tap install record, read from the source like the values
     * before it, through the hidden-string lookup, which is not decoded: a call stops here.
     */
    fun onNewIntent(): Boolean = ActiveAnnouncementTileFragment.resolve(0, 21, 15868.toChar()) as Boolean
}
