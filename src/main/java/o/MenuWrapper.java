/*
 * Menu whose submenus are built by adding an ordinary item, then binding a new submenu entry to
 * it.
 */
package o;

import android.content.Context;
import android.view.SubMenu;

public class MenuWrapper extends MenuBase
{

    public MenuWrapper(Context context)
    {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int i, int j, int k, CharSequence charsequence)
    {
        // The cast requires addItemInternal to return a MenuItemEntry; any other type throws
        // ClassCastException.
        MenuItemEntry menuitemimpl = (MenuItemEntry)addItemInternal(i, j, k, charsequence);
        SubMenuEntry submenu = new SubMenuEntry(getMenuContext(), this, menuitemimpl);
        menuitemimpl.setSubMenu(submenu);
        return submenu;
    }
}
