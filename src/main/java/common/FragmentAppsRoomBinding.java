/*
 * Data-binding class for the apps-room fragment layout. It exposes the layout's shortcut and
 * close-icon sub-bindings and its ViewPager2 as fields fixed at construction. The fragment is
 * passed in through the abstract setFragment, which a concrete subclass implements. Instances come
 * from inflate, which inflates R.layout.fragment_apps_room.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.apps.AppsRoomFragment;
import com.brisania.rewarded_play.R;

public abstract class FragmentAppsRoomBinding extends ViewDataBinding {

    public final ShortcutBinding shortcut;

    public final CloseIconResourceBinding closeIconResource;

    public final ViewPager2 pager;

    protected AppsRoomFragment appsRoomFragment;

    protected FragmentAppsRoomBinding(Object obj, View view, int i, ShortcutBinding shortcutBinding, CloseIconResourceBinding closeIconResourceBinding, ViewPager2 viewpager2) {
        super(obj, view, i);

        shortcut = shortcutBinding;
        closeIconResource = closeIconResourceBinding;
        pager = viewpager2;
    }

    public abstract void setFragment(AppsRoomFragment appsroomfragment);

    /**
     * Uses the default binding component from DataBindingUtil, so callers need no component of
     * their own.
     */
    public static FragmentAppsRoomBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        return inflateWithComponent(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppsRoomBinding inflateWithComponent(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj) {
        // The cast relies on the binding produced for this layout being a subclass of this type.
        return (FragmentAppsRoomBinding) inflateInternal(layoutinflater, R.layout.fragment_apps_room, viewgroup, flag, obj);
    }
}
