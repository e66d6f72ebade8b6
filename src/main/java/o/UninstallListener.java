package o;

import com.brisania.lr_android.ui.rooms.tiles.UninstallMessageTileFragment;

public interface UninstallListener {
    /**
     * Single callback that receives the uninstall tile fragment it concerns.
     */
    void onUninstall(UninstallMessageTileFragment fragment);
}
