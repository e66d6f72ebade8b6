/*
 * Shows the invite text of a bound SocialTileWithInvitesFragment in the bubble label and keeps it
 * current. Setting the fragment, a change in its observable text, and invalidateAll each mark a
 * bit in dirtyFlags. executeBindings takes and clears those bits, registers the fragment's
 * observable as local field 0, and copies its value into the label.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.recruits.SocialTileWithInvitesFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class SocialTileWithInvitesBindingImpl extends core.SocialTileWithInvitesBinding {

    private final ContainerView bubbleImage;
    private final LabelView bubbleText;

    /**
     * Bit 0x1 is a change in the observed text, 0x2 a new fragment and 0x4 a full invalidation; -1
     * starts with every bit set.
     */
    private long dirtyFlags = -1L;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views found by id fill slots 2 to 5 of the bindings array; slots 0 and 1, kept as the
        // private fields, are not listed.
        viewIdMap.put(R.id.description_social_tile_with_invites, 2);
        viewIdMap.put(R.id.imageView_social_tile_with_invites, 3);
        viewIdMap.put(R.id.invite_details_step_3_bubble_text, 4);
        viewIdMap.put(R.id.button_social_tile_with_invites, 5);
    }

    public SocialTileWithInvitesBindingImpl(BindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private SocialTileWithInvitesBindingImpl(BindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 1
                , (MaterialButton) bindings[5], (LabelView) bindings[2], (ContainerView) bindings[3], (LabelView) bindings[4]);
        this.bubbleImage = (ContainerView) bindings[0];
        this.bubbleImage.setTag(null);
        this.bubbleText = (LabelView) bindings[1];
        this.bubbleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so older bits are dropped; nothing is lost because 0x4
            // alone passes the mask of 7 in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindFragment(@Nullable SocialTileWithInvitesFragment socialTileWithInvites) {
        this.fragment = socialTileWithInvites;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x2L;
        }
        // 58 is the id notified to this binding's observers when the fragment changes.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observable registered in executeBindings, is tracked; other ids
        // report no change.
        switch (localFieldId) {
            case 0: {
                return setProvider((ObservableValue) object, fieldId);
            }
            default: return false;
        }
    }

    private boolean setProvider(ObservableValue<String> provider, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-binding sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SocialTileWithInvitesFragment fragment = this.fragment;
        String spotlightTitle = null;

        // Mask 7 takes any of the three bits; after bindFragment alone the flags are 0x2, and 2 &
        // 7 = 2, so the text is re-read.
        if ((dirtyFlags & 7) != 0) {
            ObservableValue<String> titleProvider = null;
            if (fragment != null) {
                titleProvider = fragment.getInviteText();
            }
            // Registering it as field 0 routes its later changes to onFieldChange.
            updateRegistration(0, titleProvider);


            if (titleProvider != null) {
                spotlightTitle = titleProvider.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.bubbleText, spotlightTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
