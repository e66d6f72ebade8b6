package o;

/** What the bottom bar's action icon tells when it is tapped (o.SettingsFragment, the mirror_bottom_bar_example binding). */
public interface RefreshTileListener {
    void onRefreshClicked();
}
