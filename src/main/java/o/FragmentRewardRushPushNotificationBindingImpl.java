/*
 * Binds the push notification layout to its fragment and forwards clicks on two buttons to it. The
 * constructor collects 14 views, makes two listeners tagged 1 and 2 that call back into this
 * binding's onClick, and marks a full rebind. setFragment and changes to the imageUrl and title
 * observables set bits in mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits, loads the two images only when their inputs changed, and attaches the click
 * listeners only on a full rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RewardRushPushNotificationFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class FragmentRewardRushPushNotificationBindingImpl extends FragmentRewardRushPushNotificationBinding implements GiftCardProgressTileFragment.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 13 of the bindings array. Slot 0 is the root, and slots 1 to 4
     * are absent from this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appCompatTextView9, 5);
        sViewsWithIds.put(R.id.appCompatTextView10, 6);
        sViewsWithIds.put(R.id.divider_rr_join_game, 7);
        sViewsWithIds.put(R.id.appCompatTextView11, 8);
        sViewsWithIds.put(R.id.appCompatTextView12, 9);
        sViewsWithIds.put(R.id.appCompatTextView13, 10);
        sViewsWithIds.put(R.id.got_it_button, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.gdpr_dot, 13);
    }

    private final ScrollView mboundView0;
    // listeners
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener claimClickListener;

    public FragmentRewardRushPushNotificationBindingImpl(BindingComponent bindingComponent, View root) {
        // Slot count 14 matches the highest index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRewardRushPushNotificationBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed values, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (setShortcut) bindings[6]
                , (setShortcut) bindings[8]
                , (setShortcut) bindings[9]
                , (setShortcut) bindings[10]
                , (setShortcut) bindings[5]
                , (getThemeResId) bindings[1]
                , (onInitializeAccessibilityNodeInfo) bindings[12]
                , (SimpleView) bindings[7]
                , (setShortcut) bindings[13]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[11]
                , (getThemeResId) bindings[2]
        );
        // Clears the tags on the views this binding writes to after they have been located.
        this.pushImage.setTag(null);
        this.claimButton.setTag(null);
        this.termsButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.prizeImage.setTag(null);
        setRootTag(root);
        // listeners
        termsClickListener = new GiftCardProgressTileFragment(this, 1);
        claimClickListener = new GiftCardProgressTileFragment(this, 2);
        // invalidateAll comes after the listeners exist, because the rebind it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 (0x8) is set. It is the only bit that triggers setOnClick, and it is part
            // of both image masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(RewardRushPushNotificationFragment Fragment) {
        pushFragment = Fragment;
        synchronized (this) {
            // Bit 2 (0x4) is part of 0xd and 0xe, so a new fragment reloads both images but does
            // not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image URL and slot 1 is the title, matching the indices executeBindings
        // passes. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeImageUrl((hasDependencies<String>) object, fieldId);
            case 1:
                return onChangeTitle((hasDependencies<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageUrl(hasDependencies<String> imageUrl, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and leaves the flags as they
        // are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(hasDependencies<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags for zero under the lock means a change that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.RewardRushPushNotificationFragment fragment = pushFragment;
        java.lang.String titleGetValue;
        java.lang.String imageUrlGetValue;

        // 0xf covers all four bits. With none set, both strings stay null and none of the view
        // updates below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: the image URL is read again on its own change, a new
            // fragment, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                hasDependencies<java.lang.String> imageUrlGet = null;
                if (fragment != null) {
                    // read fragment.imageUrl
                    imageUrlGet = fragment.getImageUrl();
                }
                // Passes slot 0 and the current observable, or null if no fragment is set. This is
                // the same slot onFieldChange switches on.
                RemoteActionCompatParcelizer(0, imageUrlGet);
                if (imageUrlGet != null) {
                    imageUrlGetValue = imageUrlGet.get();
                } else {
                    imageUrlGetValue = null;
                }
            } else {
                imageUrlGetValue = null;
            }

            // 0xe is bits 1, 2 and 3, for the title.
            if ((dirtyFlags & 0xeL) != 0) {
                hasDependencies<java.lang.String> titleGet = null;
                if (fragment != null) {
                    // read fragment.title
                    titleGet = fragment.getTitle();
                }
                RemoteActionCompatParcelizer(1, titleGet);
                if (titleGet != null) {
                    titleGetValue = titleGet.get();
                } else {
                    titleGetValue = null;
                }
            } else {
                titleGetValue = null;
            }
        } else {
            titleGetValue = null;
            imageUrlGetValue = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only pushImage uses imageUrlGetValue; the placeholder drawable comes from the view's
            // own context.
            BindingAdapters.loadImage(this.pushImage, imageUrlGetValue, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.pushImage.getContext(), R.drawable.loadin_anim), null, 0, null, null, null, null, null);
        }
        // Example: after setFragment alone, the flags are 0x4, so 0x4 & 0x8 is 0 and the listeners
        // set earlier stay in place.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.claimButton, this.claimClickListener);
            BindingAdapters.setOnClick(this.termsButton, this.termsClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // prizeImage is loaded from titleGetValue, and the fifth argument here is null where
            // the pushImage call passes 0.
            BindingAdapters.loadImage(this.prizeImage, titleGetValue, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.prizeImage.getContext(), R.drawable.loadin_anim), null, null, null, null, null, null, null);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // The fragment is read again on each click, so a click goes to whichever fragment was set
        // most recently. With no fragment set, the click does nothing, and any other source id is
        // ignored.
        switch(sourceId) {
            case 1:
                com.brisania.lr_android.ui.rooms.RewardRushPushNotificationFragment termsFragment = pushFragment;
                if (termsFragment != null) {
                    termsFragment.openTerms();
                }
                break;
            case 2:
                com.brisania.lr_android.ui.rooms.RewardRushPushNotificationFragment claimFragment = pushFragment;
                if (claimFragment != null) {
                    claimFragment.onClaimClick();
                }
                break;
        }
    }
    // dirty flag: one bit per observed field (0-1), the fragment (2) and a full rebind (3)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
