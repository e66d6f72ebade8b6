package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.apps.AppsRoomFragment;
import com.google.android.material.tabs.TabLayout;

import o.HeaderView;
import o.LabelView;

/**
 * The base of the apps room's binding (common.AppsRoomBinding, which the mapper builds for
 * fragment_apps_room), written from it and from the room: the status label and header that the
 * binding shows by the room's flags, the pager, and the room's menu shortcut and tabs.
 */
public abstract class AppsRoomBindingBase extends ViewDataBinding {
    public final LabelView statusLabel;
    public final HeaderView closeIconResource;
    public final ViewPager2 pager;
    public final View shortcutView;
    public final TabLayout tabs;
    protected AppsRoomFragment mContext;

    protected AppsRoomBindingBase(Object bindingComponent, View root, int localFieldCount, LabelView statusLabel,
                                  HeaderView closeIconResource, ViewPager2 pager, View shortcutView, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.statusLabel = statusLabel;
        this.closeIconResource = closeIconResource;
        this.pager = pager;
        this.shortcutView = shortcutView;
        this.tabs = tabs;
    }

    public abstract void setContext(AppsRoomFragment context);
}
