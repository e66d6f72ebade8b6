package o

import android.view.View
import com.brisania.lr_android.ui.rooms.tiles.boost.AppUnconfirmedTileFragment

// The unconfirmed-app tile's two button handlers. The tile's companion offers navigateToError and
// hideTile, but which button does which is held by no file, so each tap stops here.

class ActionClickListener(private val fragment: AppUnconfirmedTileFragment) : View.OnClickListener {
    override fun onClick(view: View): Unit =
        throw IllegalStateException("the unconfirmed-app tile's action button rule is held by no file")
}

class SecondaryClickListener(private val fragment: AppUnconfirmedTileFragment) : View.OnClickListener {
    override fun onClick(view: View): Unit =
        throw IllegalStateException("the unconfirmed-app tile's secondary button rule is held by no file")
}
