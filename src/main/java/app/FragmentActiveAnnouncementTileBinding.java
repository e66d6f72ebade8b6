/*
 * Abstract data-binding class for the active-announcement tile layout, holding its tile container
 * and close button; the static inflate methods build a binding from that layout.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentActiveAnnouncementTileBinding extends ViewDataBinding {
    public final AppView tileLayout;
    public final AppButton closeButton;

    /**
     * The SetIntentButton argument is stored as closeButton.
     */
    protected FragmentActiveAnnouncementTileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppView tileLayout, AppButton SetIntentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileLayout = tileLayout;
        this.closeButton = SetIntentButton;
    }

   public static FragmentActiveAnnouncementTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActiveAnnouncementTileBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // Inflates fragment_active_announcement_tile, attaching to container only when
        // attachToParent is true, and casts the returned binding.
        return (FragmentActiveAnnouncementTileBinding) ViewDataBinding.inflateInternal( inflater, com.brisania.rewarded_play.R.layout.fragment_active_announcement_tile, container, attachToParent, bindingComponent);
    }
}
