package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds the views of the mirror_bottom_bar_example layout (the bottom bar that the select-reward
 * and claimed gift card tiles include). The concrete subclass, o.SettingsFragment, stores the
 * refresh listener and binds the action icon's click to it.
 */
public abstract class UserInformationFragment extends ViewDataBinding {
    public final ContainerLayout appsButton;
    public final IconImageView appsImage;
    public final ContainerLayout earnButton;
    public final IconImageView earnImage;
    public final ContainerLayout rewardsButton;
    public final IconImageView actionIcon;
    public final ContainerLayout locationGuide;
    protected RefreshTileListener refreshTileListener;

    protected UserInformationFragment(Object bindingComponent, View view, int localFieldCount, ContainerLayout appsButton, IconImageView appsImage, ContainerLayout earnButton, IconImageView earnImage, ContainerLayout rewardsButton, IconImageView actionIcon, ContainerLayout locationGuide) {
        super(bindingComponent, view, localFieldCount);
        this.appsButton = appsButton;
        this.appsImage = appsImage;
        this.earnButton = earnButton;
        this.earnImage = earnImage;
        this.rewardsButton = rewardsButton;
        this.actionIcon = actionIcon;
        this.locationGuide = locationGuide;
    }

    public abstract void setRefreshTileListener(RefreshTileListener refreshTileListener);
}
