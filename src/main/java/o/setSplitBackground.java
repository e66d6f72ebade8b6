/*
 * Declares the operations a bar-like view offers its host: showing, collapsing and preparing its
 * menu and overflow popups, and setting its title, subtitle, icon, logo and custom view. It also
 * covers display options, navigation mode, the window callback and window background.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface setSplitBackground {

    void collapseActionView();

    void collapseMenu();

    void dismissPopupMenus();

    void dismissPopups();

    /**
     * The only member that returns a setLastVerticalBias, built from an int and a long chosen by
     * the caller.
     */
    setLastVerticalBias beginTransaction(int i, long l);

    Context getContext();

    int getDisplayOptions();

    Menu getMenu();

    int getNavigationMode();

    ViewGroup getViewGroup();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hasLogo();

    void invalidateMenu();

    boolean isMenuPrepared();

    boolean isOverflowMenuShowing();

    void setCollapsible(boolean flag);

    void setCustomView(setUiOptions view);

    void setDisplayOptions(int i);

    void setHomeButtonEnabled(boolean flag);

    void setIcon(int i);

    void setLogo(Drawable drawable);

    void setMenu(Menu menu, invalidateOptionsMenu.Callback callback);

    void setMenuCallbacks(invalidateOptionsMenu.Callback callback, getDrawerToggleDelegate.Callback menuCallback);

    void setNavigationMode(int i);

    void setSubtitle(int i);

    /**
     * Title and subtitle each come as two overloads, one taking an int and one taking the
     * CharSequence to show.
     */
    void setSubtitle(CharSequence text);

    void setTitle(int i);

    void setTitle(CharSequence text);

    void setWindowBackground(Drawable drawable);

    void setWindowCallback(Window.Callback callback);

    boolean showOverflowMenu();
}
