package common

import android.view.View
import com.brisania.lr_android.ui.rooms.UnconfirmedAppErrorFragment

/** The unconfirmed-app error screen's continue button: it opens the screen's info dialog. */
class UnconfirmedAppClickListener(private val fragment: UnconfirmedAppErrorFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showInfoDialog()
}
