/*
 * Binds the onboarding activity-list tile. showContent toggles the icon view, adsEnabled toggles
 * the tappable content container, and taps on that container call onFillClicked on the
 * ChallengeFillHandler from setCampaign. Setters OR a bit into dirtyFlags (2 campaign, 4
 * showContent, 8 adsEnabled, 16 full refresh) and request a rebind, and executeBindings takes and
 * clears the bits to update only what changed. setVariable lets generic callers reach the three
 * setters by the same ids those setters pass to notifyPropertyChanged.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

import shared.ChallengeFillHandler;
import util.BindingAdapters;

public class OnboardingActivityListTileBindingImpl extends app.FragmentOnboardingActivityListTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 7 are for the views with no binding expression: the two dividers, list image,
     * title, message and the list.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * The content container from slot 1 is held here rather than passed to the superclass.
     */
    private final TileTextView contentContainer;
    private final View.OnClickListener clickListener;
    // Bit set of the bindings that still have to be applied to the views.
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.onboarding_activity_line_top_divider, 2);
        sparseIntArray.put(R.id.onboarding_activity_list_image, 3);
        sparseIntArray.put(R.id.onboarding_activity_list_title, 4);
        sparseIntArray.put(R.id.onboarding_activity_list_message, 5);
        sparseIntArray.put(R.id.onboarding_activity_list, 6);
        sparseIntArray.put(R.id.onboarding_activity_line_divider, 7);
    }

    public OnboardingActivityListTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Eight slots, 0 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private OnboardingActivityListTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ContainerView)bindings[0], (DividerView)bindings[7], (DividerView)bindings[2], (RecyclerView)bindings[6], (IconView)bindings[3], (LabelView)bindings[5], (LabelView)bindings[4]);
        this.dirtyFlags = -1;
        this.iconView.setTag((Object)null);
        TileTextView container = (TileTextView) bindings[1];
        this.contentContainer = container;
        container.setTag((Object)null);
        setRootTag(view);
        // Source id 1 is handed back to onBindingClick, which ignores it because only one view is
        // clickable.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of masks 20 and 24 and is tested alone for the listener, so this one
            // bit refreshes everything.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirty = this.dirtyFlags;
            boolean pending = false;
            if (dirty != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.OnboardingActivityListTileFragment onboardingActivityListTileFragment) {
        this.fragment = onboardingActivityListTileFragment;
    }

    @Override
    public void setCampaign(ChallengeFillHandler campaign) {
        this.campaign = campaign;
        synchronized (this) {
            // executeBindings does not test bit 2, because the handler is read at tap time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setShowContent(Boolean showContent) {
        this.showContent = showContent;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setAdsEnabled(Boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        int containerVisibility;
        int imageVisibility;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChallengeFillHandler campaign = this.campaign;
        Boolean showContent = this.showContent;
        Boolean adsEnabled = this.adsEnabled;
        // 20 is 16|4. For example, setShowContent(true) leaves dirty at 4, so the icon becomes
        // VISIBLE while the container, behind mask 24, is left alone.
        if ((dirty & 20) != 0) {
            // A null showContent unboxes to false, which hides the icon.
            boolean contentShown = ViewDataBinding.safeUnbox(showContent);
            if ((dirty & 20) != 0) {
                if (contentShown) {
                    dirty |= 256;
                } else {
                    dirty |= 128;
                }
            }
            if (!contentShown) {
                imageVisibility = View.GONE;
            } else {
                imageVisibility = View.VISIBLE;
            }
        } else {
            imageVisibility = 0;
        }
        // 24 is 16|8, meaning adsEnabled changed or a full refresh.
        if ((dirty & 24) != 0) {
            // A null adsEnabled counts as false, so the content container stays GONE until ads are
            // explicitly enabled.
            boolean adsShown = ViewDataBinding.safeUnbox(adsEnabled);
            if ((dirty & 24) != 0) {
                if (adsShown) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
            if (adsShown) {
                containerVisibility = View.VISIBLE;
            } else {
                containerVisibility = View.GONE;
            }
        } else {
            // The updates below test the same masks, so this default is never written to a view.
            containerVisibility = 0;
        }
        if ((dirty & 20) != 0) {
            this.iconView.setVisibility(imageVisibility);
        }
        if ((dirty & 16) != 0) {
            // The click listener is attached only on a full refresh.
            BindingAdapters.setDebouncedClickListener(this.contentContainer, this.clickListener);
        }
        if ((dirty & 24) != 0) {
            this.contentContainer.setVisibility(containerVisibility);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // The handler is read at tap time; if none is set, the tap is dropped.
        ChallengeFillHandler campaign = this.campaign;
        if (campaign != null) {
            campaign.onFillClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setCampaign((ChallengeFillHandler) variable);
        }
        else if (168 == variableId) {
            setShowContent((Boolean) variable);
        }
        else if (72 == variableId) {
            setAdsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
