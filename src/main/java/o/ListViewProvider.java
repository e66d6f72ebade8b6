package o;

import android.widget.ListView;

/**
 * A control that exposes a ListView.
 */
public interface ListViewProvider {
    boolean isListAttached();

    ListView getListView();

    void onListReady();

    void onListDetached();
}
