/*
 * Presents a menu's non-action items in a list view. The inner adapter reads items from the menu
 * on every call, skipping the first headerCount items and the currently expanded item, and the
 * presenter forwards clicks back to the menu. initForMenu must run before the adapter is created,
 * because the adapter's constructor reads menu. Later calls to it, and to updateMenuView, refresh
 * the adapter, which recomputes the expanded position. The list view is inflated once and reused,
 * and its view hierarchy state is saved under a fixed bundle key.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class MenuListPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    private static final String VIEWS_TAG = "android:menu:list";
    LayoutInflater inflater;
    Context context;
    MenuBuilder menu;
    private int id;
    int headerCount;
    private MenuPresenter.Callback callback;
    MenuAdapter adapter;
    int itemLayoutRes;
    ListMenuView menuView;
    int themeRes;

    class MenuAdapter extends BaseAdapter {
        /**
         * Index of the expanded item within the full non-action list, or -1 when there is none; it
         * is recomputed before each data-change notification.
         */
        private int expandedIndex = -1;

        @Override
        public int getCount() {
            // Example: 6 non-action items, headerCount 1 and an expanded item give 6 - 1 - 1 = 4
            // rows.
            int count = MenuListPresenter.this.menu.getNonActionItems().size() - headerCount;
            if (expandedIndex < 0) {
                return count;
            }
            return count - 1;
        }

        @Override
        public Object getItem(int position) {
            return getItemData(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View ret = convertView;
            // Recycled rows are reused and only re-initialized; the inflated layout must implement
            // MenuView.ItemView or the cast fails.
            if (convertView == null) {
                ret = inflater.inflate(itemLayoutRes, parent, false);
            }

            MenuView.ItemView itemView = (MenuView.ItemView)ret;
            itemView.initialize(getItemData(position), 0);
            return ret;
        }

        void findExpandedIndex() {
            MenuItemImpl expandedItem = MenuListPresenter.this.menu.getExpandedItem();
            if (expandedItem != null) {
                ArrayList<MenuItemImpl> items = MenuListPresenter.this.menu.getNonActionItems();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    MenuItemImpl item = items.get(i);
                    // This is an identity comparison, so it finds the very object the menu reports
                    // as expanded.
                    if (item == expandedItem) {
                        expandedIndex = i;
                        return;
                    }
                }
            }
            expandedIndex = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            findExpandedIndex();
            super.notifyDataSetChanged();
        }

        public MenuAdapter() {
            findExpandedIndex();
        }

        public MenuItemImpl getItemData(int position) {
            ArrayList<MenuItemImpl> items = MenuListPresenter.this.menu.getNonActionItems();
            position += headerCount;
            // The expanded item is not listed, so positions at or after it shift by one
            if (expandedIndex >= 0 && position >= expandedIndex) {
                position++;
            }
            // Example: with headerCount 1 and expanded index 2, row 2 maps to 3, which then shifts
            // to item 4.
            return items.get(position);
        }
    }

    public MenuListPresenter(Context context, int itemLayoutRes) {
        // This delegates with no theme, so initForMenu later takes the else branch and keeps this
        // inflater.
        this(itemLayoutRes, 0);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public MenuListPresenter(int itemLayoutRes, int themeRes) {
        this.itemLayoutRes = itemLayoutRes;
        this.themeRes = themeRes;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        if (themeRes != 0) {
            // A set theme always replaces the context and inflater
            this.context = new ContextThemeWrapper(context, themeRes);
            inflater = LayoutInflater.from(this.context);
        } else if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(this.context);
            }
        }

        this.menu = menu;
        // An existing adapter is refreshed so it recomputes the expanded index against the new
        // menu.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public MenuView createMenuView(ViewGroup root) {
        // Inflation happens only once; root supplies layout params, and the view is not attached
        // to it.
        if (menuView == null) {
            menuView = (ListMenuView) inflater.inflate(
                    MenuResources.layout.abc_list_menu_item_layout, root, false);
            if (adapter == null) {
                adapter = new MenuAdapter();
            }
            menuView.setAdapter(adapter);
            menuView.setOnItemClickListener(this);
        }

        return menuView;
    }

    public ListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MenuAdapter();
        }
        return adapter;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        callback = cb;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items is not opened and is reported as unhandled.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }

        // The dialog is shown before the callback hears about the opened submenu.
        new MenuDialogHelper(subMenu).show(null);
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        // The click position is mapped through getItemData so the header and expanded-item offsets
        // apply.
        menu.performItemAction(adapter.getItemData(position), this, 0);
    }

    public void saveViewState(Bundle outState) {
        SparseArray<Parcelable> viewStates = new SparseArray<Parcelable>();
        if (menuView != null) {
            menuView.saveHierarchyState(viewStates);
        }
        // An empty array is stored even when no view exists.
        outState.putSparseParcelableArray(VIEWS_TAG, viewStates);
    }

    public void restoreViewState(Bundle savedInstanceState) {
        SparseArray<Parcelable> viewStates = savedInstanceState.getSparseParcelableArray(VIEWS_TAG);
        if (viewStates != null) {
            // Restoring expects menuView to exist whenever saved states are found.
            menuView.restoreHierarchyState(viewStates);
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Without a view there is nothing to save, so null is returned.
        if (menuView == null) {
            return null;
        }

        Bundle state = new Bundle();
        saveViewState(state);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle produced by onSaveInstanceState.
        restoreViewState((Bundle) state);
    }
}
