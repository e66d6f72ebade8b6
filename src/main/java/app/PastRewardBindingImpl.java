/*
 * Binds a past-reward card's text and toggleShown values to its views. A dirty-bit word records
 * what changed, and executeBindings takes and clears it under the lock. It then loads rewardImage
 * from text and enables toggleButton only while toggleShown is false. Bit 0x40 is the full
 * invalidation that the constructor sets.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PastRewardBindingImpl extends PastRewardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The content container found by id fills slot 3 of the four-slot array that mapBindings
     * builds.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final CardLayout boundView0;
    private long dirtyFlags = -1L;
    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.past_reward_content_container, 3);
    }


    public PastRewardBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PastRewardBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardLayout) bindings[3]
                , (ThemedView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.boundView0 = (CardLayout) bindings[0];
        this.boundView0.setTag(null);
        this.rewardImage.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // rewardDate holds the text field; bit 0x2 gates its image load and bit 0x4 gates the
        // toggle, each one checked together with 0x40.
        String rewardDate = this.text;
        boolean toggleShown = this.toggleShown;

        boolean rewardDateEnabled = false;
        if ((dirtyFlags & 0x44L) != 0) {


        // toggleShown=true gives a disabled button, and false gives an enabled one.
        rewardDateEnabled = !toggleShown;
            if ((dirtyFlags & 0x44L) != 0) {
                if (toggleShown) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // text is passed as the image source, and the image_outline drawable as the third
            // argument.
            ViewBindings.loadImage(this.rewardImage
            , rewardDate
            , null
            , ResourceHelper.loadDrawable(rewardImage.getContext(), com.brisania.rewarded_play.R.drawable.image_outline)
            , 15, null, null, null, null, 1);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.toggleButton.setEnabled(rewardDateEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass receives 0), so this always reports
        // no change.
        return false;
    }

}
