/*
 * Concrete data binding for the prize screen: it takes a fragment, watches four observable values
 * the fragment exposes, and pushes them into the prize views. Setting the fragment or any watched
 * value raises a bit in dirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits, re-reads and re-registers only the observables whose bits are set, and updates
 * only the views those bits affect. A boolean from the fragment decides whether the four prize
 * views or rewardsContainer are visible.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingComponent;
import o.ImageBindings;
import o.LabelView;
import o.ObservableFlag;
import o.ObservableValue;
import o.PictureView;

public class MyPrizeBindingImpl extends o.FragmentMyPrizeBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Lists the two views that have ids but no binding expressions, mapped to slots 6 and 7 of the
     * view array the constructor receives.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final ScrollView scrollView;
    private final LabelView rewardsContainer;
    // Bits 0-3 follow the observed fragment fields, bit 4 the fragment itself, bit 5 a full rebind.
    private long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.secondary_reward_header_container, 6);
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.fragment_rewards_list_container, 7);
    }

    public MyPrizeBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings walks the root layout and fills an array of 8 view slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private MyPrizeBindingImpl(BindingComponent bindingComponent, View root, Object[] args) {
        // Slot 0 is the root ScrollView and slot 1 is rewardsContainer; the rest go to the parent
        // binding class, which is told there are 4 observable local fields.
        super(bindingComponent, root, 4, (androidx.fragment.app.FragmentContainerView) args[7], (LabelView) args[3], (SpacerView) args[6], (PictureView) args[2], (LabelView) args[4], (LabelView) args[5]);
        // Replaced with 32 by invalidateAll below, so the first pass rebinds everything.
        this.dirtyFlags = -1L;
        this.scrollView = (ScrollView) args[0];
        this.scrollView.setTag(null);
        this.rewardsContainer = (LabelView) args[1];
        this.rewardsContainer.setTag(null);
        this.prizeTitle.setTag(null);
        this.prizeIcon.setTag(null);
        this.prizeValue.setTag(null);
        this.prizeSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 5 alone is enough, because every branch mask in
            // executeBindings includes it.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.MyPrizeFragment viewModel) {
        this.prizeFragment = viewModel;
        synchronized (this) {
            // Bit 4 is also part of every branch mask, so a new fragment re-reads and re-registers
            // all four observables.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration, so slots 0 to 3 match the points, image, reward-name and has-reward
        // observables. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 -> {
                return onChangeTitle((ObservableValue) object, fieldId);
            }
            case 1 -> {
                return onChangeSubtitle((ObservableValue) object, fieldId);
            }
            case 2 -> {
                return onChangeName((ObservableValue) object, fieldId);
            }
            case 3 -> {
                return onChangeAddressInfoEmpty((ObservableFlag) object, fieldId);
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onChangeTitle(ObservableValue<String> value, int fieldId) {
        // Only field id 0 marks bit 0; any other id returns false and leaves the views as they
        // are.
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onChangeSubtitle(ObservableValue<String> value, int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onChangeName(ObservableValue<String> value, int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onChangeAddressInfoEmpty(ObservableFlag value, int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            default -> {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String rewardSubtitle = null;
        String savingBalance = null;
        int rewardContainerVisibility = 0;
        boolean isAddressInfoEmpty = false;
        String rewardTitle = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.MyPrizeFragment fragment = this.prizeFragment;
        int addressInfoVisibility = 0;
        if ((63 & dirtyFlags) != 0) {
            // Mask 49 is bits 0, 4 and 5. Example: a change to the points observable sets only bit
            // 0 (value 1); 1 & 49 is nonzero, so points are re-read here and only prizeSubtitle's
            // text is set below, while the image and visibility steps are skipped.
            if ((dirtyFlags & 49) != 0) {
                ObservableValue<String> rewardTitle1 = null;
                if (fragment != null) {
                    rewardTitle1 = fragment.getPoints();
                }
                // Registering slot 0 with the current observable moves the change listener to it;
                // with no fragment a null is registered and the text later becomes null.
                updateRegistration(0, rewardTitle1);

                if (rewardTitle1 != null) {
                    rewardTitle = rewardTitle1.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableValue<String> rewardSubtitle1 = null;
                if (fragment != null) {
                    // Local field 1 holds the image URL, which is loaded into prizeIcon
                    // further down.
                    rewardSubtitle1 = fragment.getImage();
                }
                updateRegistration(1, rewardSubtitle1);

                if (rewardSubtitle1 != null) {
                    rewardSubtitle = rewardSubtitle1.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableValue<String> savingBalance1 = null;
                if (fragment != null) {
                    savingBalance1 = fragment.getRewardName();
                }
                updateRegistration(2, savingBalance1);

                if (savingBalance1 != null) {
                    savingBalance = savingBalance1.get();
                }
            }
            ObservableFlag hasAddress = null;
            // Mask 56 covers bit 3; with no fragment or no observable the flag stays false.
            if ((dirtyFlags & 56) != 0) {
                if (fragment != null) {
                    hasAddress = fragment.getHasReward();
                }
                updateRegistration(3, hasAddress);

                if (hasAddress != null) {
                    isAddressInfoEmpty = hasAddress.get();
                }

                if ((dirtyFlags & 56) != 0) {
                    if (isAddressInfoEmpty) {
                        dirtyFlags |= 640;
                    } else {
                        dirtyFlags |= 320;
                    }
                }

                // When the flag is empty, the four reward views are shown and rewardsContainer is
                // hidden. Otherwise it is the reverse, which is also the result when there is no
                // fragment.
                if (isAddressInfoEmpty) {
                    rewardContainerVisibility = View.VISIBLE;
                    addressInfoVisibility = View.GONE;
                } else {
                    rewardContainerVisibility = View.GONE;
                    addressInfoVisibility = View.VISIBLE;
                }
            }
        }
        // Visibility is written only when the has-reward bit, the fragment bit or the full bit is
        // set, which are exactly the cases where both values above were computed.
        if ((56 & dirtyFlags) != 0) {
            this.rewardsContainer.setVisibility(addressInfoVisibility);
            this.prizeTitle.setVisibility(rewardContainerVisibility);
            this.prizeIcon.setVisibility(rewardContainerVisibility);
            this.prizeValue.setVisibility(rewardContainerVisibility);
            this.prizeSubtitle.setVisibility(rewardContainerVisibility);
        }
        if ((50 & dirtyFlags) != 0) {
            // Loads the URL read from the image observable into prizeIcon, also passing the
            // image_outline drawable.
            ImageBindings.loadImage(this.prizeIcon, rewardSubtitle, null, AppCompatResources.getDrawable(this.prizeIcon.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.prizeValue, savingBalance);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.prizeSubtitle, rewardTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted and routed to setFragment; any other id reports false so
        // the caller knows nothing was set.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.MyPrizeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
