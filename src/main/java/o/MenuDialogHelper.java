/*
 * Shows a menu as an alert dialog whose rows come from a ListMenuPresenter, then sends clicks,
 * keys and closing back to the menu. show creates the dialog and presenter that the callbacks use,
 * so it must run before them. Clicking a row performs that item's action. A press and release of
 * Menu or Back closes all menus, and other keys are tried as shortcuts. Dismissing the dialog
 * notifies the presenter, while onCloseMenu dismisses the dialog and tells any parent callback.
 */
package o;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuPresenter.Callback {
    private MenuBuilder menu;
    ListMenuPresenter listMenuPresenter;
    private AlertDialog dialog;
    private MenuPresenter.Callback parentCallback;

    public MenuDialogHelper(MenuBuilder menuBuilder) {
        this.menu = menuBuilder;
    }

    public void show(IBinder windowToken) {
        MenuBuilder menuBuilder = menu;
        AlertDialog.Builder builder = new AlertDialog.Builder(menuBuilder.getContext());
        // The presenter is built with the builder's context rather than the menu's.
        listMenuPresenter = new ListMenuPresenter(builder.getContext(), MenuConstants.Layouts.LIST_MENU_ITEM);
        listMenuPresenter.setCallback(this);
        menu.addMenuPresenter(listMenuPresenter);
        // The adapter supplies the dialog's rows, and this class receives clicks by row position.
        builder.setAdapter(listMenuPresenter.getAdapter(), this);
        // A header view, when present, replaces both the icon and the title.
        View headerView = menuBuilder.getHeaderView();
        if (headerView != null) {
            builder.setCustomTitle(headerView);
        } else {
            builder.setIcon(menuBuilder.getHeaderIcon())
                    .setTitle(menuBuilder.getHeaderTitle());
        }
        builder.setOnKeyListener(this);

        dialog = builder.create();
        dialog.setOnDismissListener(this);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The attached-dialog type ties the dialog to the caller's window through its token; a
        // null token leaves the default in place.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        if (windowToken != null) {
            layoutParams.token = windowToken;
        }
        // This flag inverts whether the dialog can interact with the input method.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        dialog.show();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Tracking starts only on a first, non-repeated press, and returning true consumes
            // that press.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState state = decor.getKeyDispatcherState();
                        if (state != null) {
                            state.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState state = decor.getKeyDispatcherState();
                        if (state != null && state.isTracking(event)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Any key not consumed above, such as a repeated press, is offered to the menu as a
        // shortcut with flags 0.
        return menu.performShortcut(keyCode, event, 0);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The true argument reports the dismissal to the presenter as a close of all menus.
        listMenuPresenter.onCloseMenu(menu, true);
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        // The dialog is dismissed only for a full close or for its own menu; any other menu's
        // close is only passed on.
        if (allMenusAreClosing || menuBuilder == menu) {
            dismiss();
        }
        if (parentCallback != null) {
            parentCallback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    @Override
    public boolean canHandle(MenuBuilder menuBuilder) {
        if (parentCallback != null) {
            // Without a parent callback, this helper handles no menu.
            return parentCallback.canHandle(menuBuilder);
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The row position maps through the adapter to its item, which is performed with flags 0.
        menu.performItemAction((MenuItemImpl) listMenuPresenter.getAdapter().getItem(which), 0);
    }
}
