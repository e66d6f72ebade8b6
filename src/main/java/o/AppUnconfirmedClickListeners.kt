package o

import android.view.View
import com.brisania.lr_android.ui.rooms.tiles.boost.AppUnconfirmedTileFragment

// The unconfirmed-app tile's two button handlers, on the tile's companion: the action button
// ("Why?") opens the unconfirmed-app error screen (navigateToError), the secondary button hides the
// tile (hideTile).

class ActionClickListener(private val fragment: AppUnconfirmedTileFragment) : View.OnClickListener {
    override fun onClick(view: View) = AppUnconfirmedTileFragment.navigateToError(fragment)
}

class SecondaryClickListener(private val fragment: AppUnconfirmedTileFragment) : View.OnClickListener {
    override fun onClick(view: View) = AppUnconfirmedTileFragment.hideTile(fragment)
}
