package o;

import com.brisania.lr_android.ui.rooms.tiles.UninstallMessageTileFragment;

public interface UninstallListener {
    /**
     * The fragment component's members injection for UninstallMessageTileFragment, as its Hilt
     * base calls it.
     */
    void injectUninstallMessageTileFragment(UninstallMessageTileFragment fragment);
}
