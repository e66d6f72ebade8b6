/*
 * Binds a tile layout to a ClaimedGiftCardTileFragment and a refresh listener, and keeps an
 * included bottom-bar binding in step with it. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * the fragment's observables for each dirty group, and pushes text, visibility and a drawable to
 * the views. Bits 1 to 256 follow the observable slots 0 to 8, 512 follows the fragment, 1024 the
 * listener and 2048 a full invalidation. Button clicks go through mCallback to onBindingClick.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.ClaimedGiftCardTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingClickListener;
import o.BindingComponent;
import o.ButtonView;
import o.ObservableFlag;
import o.ObservableValue;
import o.SectionLayout;
import o.TileLayout;
import o.ViewBindingAdapters;

public class ClaimedGiftCardTileBindingImpl extends FragmentClaimedGiftCardTileBinding implements BindingClickListener.Listener {

    /**
     * Slot 7, the SectionLayout, includes the mirror_bottom_bar_example layout, and that include's
     * binding lands in slot 8 of the 11-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * These views are looked up by resource id rather than by binding tag, and they fill slots 9
     * and 10.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 2048. It
     * is read and written only inside synchronized (this) blocks.
     */
    private long mDirtyFlags = -1L;
    private final SectionLayout mBoundView7;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(7, new String[]{"mirror_bottom_bar_example"}, new int[]{8}, new int[]{R.layout.mirror_bottom_bar_example});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.unclaimed_gift_card_container, 9);
        VIEWS_WITH_IDS.put(R.id.fragment_select_text_footer, 10);
    }

    public ClaimedGiftCardTileBindingImpl(BindingComponent dataBindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 11 views indexed by binding slot;
        // the private constructor then casts each slot to its view type.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClaimedGiftCardTileBindingImpl(BindingComponent dataBindingComponent, View root, Object[] objects) {
        // 9 is the count of local observable slots, which matches the field ids 0 to 8 handled in
        // onFieldChange. Slot 8 is the included binding, and slots 9 and 10 are the views looked
        // up by id.
        super(dataBindingComponent, root, 9
                , (o.RootLayout) objects[0]
                , (BindingTextView) objects[1]
                , (MaterialButton) objects[6]
                , (o.UserInformationFragment) objects[8]
                , (BindingTextView) objects[10]
                , (RecyclerView) objects[5]
                , (ButtonView) objects[9]
                , (TileLayout) objects[2]
                , (BindingTextView) objects[4]
                , (BindingTextView) objects[3]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.infoView.setTag(null);
        this.shortcut.setTag(null);
        this.button.setTag(null);
        // Registers the include so that its pending state and rebinds are tied to this binding.
        setContainedBinding(this.userInformation);
        this.themeHolder.setTag(null);
        this.mBoundView7 = (SectionLayout) objects[7];
        this.mBoundView7.setTag(null);
        this.secondShortcut.setTag(null);
        this.thirdShortcut.setTag(null);
        this.fourthShortcut.setTag(null);
        setRootTag(root);
        // A single shared click callback with source id 1, which is delivered to onBindingClick.
        this.mCallback = new BindingClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed in. Every mask in executeBindings contains 2048, so
            // this one bit refreshes every view and reattaches the click listener.
            this.mDirtyFlags = 2048;
        }
        this.userInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return this.userInformation.hasPendingBindings();
    }

    @Override
    public void setFragment(ClaimedGiftCardTileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Every fragment-derived mask contains 512, so swapping the fragment re-reads all of
            // its observables. It does not rebind the click listener or hand the listener on
            // again.
            this.mDirtyFlags |= 512;
        }
        // 58 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setListener(o.RefreshTileListener handler) {
        this.listener = handler;
        synchronized (this) {
            // Through mask 3072, this bit only causes the listener to be handed to the included
            // binding.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case sets one dirty
        // bit, from 1 for slot 0 up to 256 for slot 8, and returns true so that a rebind follows.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableFlag) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableValue<String>) object, fieldId);
            case 2:
                return onChangeViewModelAction((o.UserInformationFragment) object, fieldId);
            case 3:
                return onChangeViewModelIcon((ObservableFlag) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableValue<CharSequence>) object, fieldId);
            case 5:
                return onChangeViewModelImage((ObservableFlag) object, fieldId);
            case 6:
                return onChangeViewModelBadge((ObservableFlag) object, fieldId);
            case 7:
                return onChangeViewModelLabel((ObservableValue<CharSequence>) object, fieldId);
            case 8:
                return onChangeViewModelVisible((ObservableFlag) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(ObservableFlag flag, int localFieldId) {
        // Only a change reported with field id 0, the whole-object id, marks the bit; any other
        // property id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableValue<String> observableField, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelAction(o.UserInformationFragment binding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(ObservableFlag flag, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableValue<CharSequence> observableField, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelImage(ObservableFlag flag, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelBadge(ObservableFlag flag, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelLabel(ObservableValue<CharSequence> observableField, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableFlag flag, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the dirty bits and clears them under the lock. A change that
            // arrives while binding sets new bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClaimedGiftCardTileFragment fragment = this.fragment;
        int enabledVisibility = 0;
        String text = null;
        int iconVisibility = 0;
        Drawable rightDrawable = null;
        CharSequence label = null;
        int badgeVisibility = 0;
        int optionalVisibility = 0;
        CharSequence subtitle = null;

        o.RefreshTileListener handler = this.listener;
        // 3067 covers the nine observable bits except slot 2, plus the fragment bit and the
        // full-invalidation bit. If only 1024 is dirty, no fragment value is read.
        if ((3067 & dirtyFlags) != 0) {
            if ((dirtyFlags & 2561) != 0) {
                // With a null fragment or a null flag, enabled is false and the section becomes
                // GONE.
                ObservableFlag enabledFlag = fragment != null ? fragment.getShowList() : null;
                // updateRegistration points slot 0's listener at the current observable, so after
                // a fragment swap, changes on the old fragment's flag no longer mark this slot.
                updateRegistration(0, enabledFlag);
                boolean enabled = enabledFlag != null ? enabledFlag.get() : false;
                if ((dirtyFlags & 2561) != 0) {
                    dirtyFlags |= enabled ? 8192 : 4096;
                }
                enabledVisibility = enabled ? View.VISIBLE : View.GONE;
            }
            // Example: a title change sets bit 2. Since 2562 = 2048 + 512 + 2, only this block
            // matches, and later only the button text is set.
            if ((dirtyFlags & 2562) != 0) {
                ObservableValue<String> title = fragment != null ? fragment.getButtonText() : null;
                updateRegistration(1, title);
                if (title != null) {
                    text = title.get();
                }
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableFlag iconFlag = fragment != null ? fragment.getShowContent() : null;
                updateRegistration(3, iconFlag);
                boolean iconShown = iconFlag != null ? iconFlag.get() : false;
                if ((dirtyFlags & 2568) != 0) {
                    dirtyFlags |= iconShown ? 524288 : 262144;
                }
                iconVisibility = iconShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 2576) != 0) {
                ObservableValue<CharSequence> subtitleField = fragment != null ? fragment.getBodyText() : null;
                updateRegistration(4, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            if ((dirtyFlags & 2592) != 0) {
                ObservableFlag imageFlag = fragment != null ? fragment.getShowClaimed() : null;
                updateRegistration(5, imageFlag);
                boolean imageChecked = imageFlag != null ? imageFlag.get() : false;
                if ((dirtyFlags & 2592) != 0) {
                    dirtyFlags |= imageChecked ? 32768 : 16384;
                }
                // A false or missing flag selects gift_outline and a true one selects
                // ic_check_circle; the drawable is resolved with secondShortcut's context.
                rightDrawable = AppCompatResources.getDrawable(this.secondShortcut.getContext(), imageChecked ? R.drawable.ic_check_circle : R.drawable.gift_outline);
            }
            if ((dirtyFlags & 2624) != 0) {
                ObservableFlag badgeFlag = fragment != null ? fragment.getShowLoading() : null;
                updateRegistration(6, badgeFlag);
                boolean badgeShown = badgeFlag != null ? badgeFlag.get() : false;
                if ((dirtyFlags & 2624) != 0) {
                    dirtyFlags |= badgeShown ? 131072 : 65536;
                }
                badgeVisibility = badgeShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 2688) != 0) {
                ObservableValue<CharSequence> labelField = fragment != null ? fragment.getHeaderText() : null;
                updateRegistration(7, labelField);
                if (labelField != null) {
                    label = labelField.get();
                }
            }
            if ((dirtyFlags & 2816) != 0) {
                ObservableFlag visibleFlag = fragment != null ? fragment.getShowClaimCodes() : null;
                updateRegistration(8, visibleFlag);
                boolean visible = visibleFlag != null ? visibleFlag.get() : false;
                if ((dirtyFlags & 2816) != 0) {
                    dirtyFlags |= visible ? 2097152 : 1048576;
                }
                optionalVisibility = visible ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 2568) != 0) {
            this.infoView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 2816) != 0) {
            this.shortcut.setVisibility(optionalVisibility);
        }
        // mCallback is final, so it is attached only on a full invalidation.
        if ((dirtyFlags & 2048) != 0) {
            ViewBindingAdapters.bindClickListener(this.button, this.mCallback);
        }
        if ((dirtyFlags & 2562) != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }
        // 3072 = 2048 + 1024, so the listener is passed to the included binding on a full bind or
        // after setListener.
        if ((dirtyFlags & 3072) != 0) {
            this.userInformation.setRefreshTileListener(handler);
        }
        if ((dirtyFlags & 2624) != 0) {
            this.themeHolder.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 2561) != 0) {
            this.mBoundView7.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 2592) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.secondShortcut, rightDrawable);
        }
        if ((dirtyFlags & 2688) != 0) {
            TextViewBindingAdapter.setText(this.thirdShortcut, label);
        }
        if ((dirtyFlags & 2576) != 0) {
            TextViewBindingAdapter.setText(this.fourthShortcut, subtitle);
        }
        // Runs the included binding's own pending bindings after this binding's views are updated.
        executeBindingsOn(this.userInformation);
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        ClaimedGiftCardTileFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.openAuthorization();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 58 or 26.
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((ClaimedGiftCardTileFragment) variable);
        }
        else if (26 == variableId) {
            setListener((o.RefreshTileListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
