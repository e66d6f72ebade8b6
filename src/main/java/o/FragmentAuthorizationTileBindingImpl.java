/*
 * Keeps the authorization tile's views in step with five observables read from the fragment: an
 * input-visibility flag, link text, button text, error text and message text. Each observable
 * change, fragment swap or full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the observables
 * whose masks match, and writes the results to the views. Three click listeners, attached once on
 * a full bind, forward clicks to whichever fragment is set at click time.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAuthorizationTileBindingImpl extends FragmentAuthorizationTileBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 8 of the array filled by mapBindings; slots 0 to 5 hold the
     * bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_title, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.phone_number_text_input_authorization, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.redemption_button_progressbar, 8);
    }
    
    // Dirty bits: 0x1 input visibility, 0x2 action text, 0x4 button text, 0x8 error text,
    // 0x10 message text, 0x20 fragment, 0x80 full rebind
    private long mDirtyFlags = -1;
    private final TileLayout mboundView0;
    private final TileTextView mboundView5;
    private final TileTextView mboundView4;
    /**
     * Each listener carries an id (1, 2 or 3) that onBindingClick switches on to pick the fragment
     * method to call.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentAuthorizationTileBindingImpl(BindingComponent rect, View view) {
        // 9 is the size of the view array mapBindings fills, slots 0 to 8.
        this(rect, view, mapBindings(rect, view, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizationTileBindingImpl(BindingComponent rect, View view, Object[] objArr) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the
        // ids passed to updateRegistration.
        super(rect, view, 5, (com.google.android.material.button.MaterialButton) objArr[3]
            , (TileTextView) objArr[1]
            , (TileTextView) objArr[6]
            , (PhoneNumberInput) objArr[7]
            , (HelperTextLayout) objArr[2]
            , (ProgressBar) objArr[8]
            );
        // Clears the tags set on the bound views once they have been mapped.
        this.mRedemptionButton.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (TileLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TileTextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TileTextView) objArr[5];
        this.mboundView5.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(view);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 128 alone selects every block in executeBindings,
            // because each mask there includes 128.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1 with every bit set, so this is true before the first bind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment actionHandler) {
        this.mFragment = actionHandler;
        synchronized(this) {
            // Bit 32 is part of every value mask, so a new fragment makes all five observables be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 32;
        }
        // 58 is the same variable id that setVariable maps to setFragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i11) {
        // i is the registration slot given to updateRegistration; the matching bit is 1 shifted
        // left by i (slot 3 gives 0x8).
        switch (i) {
            case 0 :
                return updateChildrenObserver((ObservableFlag) obj, i11);
            case 1 :
                return onChangeActionText((ObservableValue<CharSequence>) obj, i11);
            case 2 :
                return onChangeButtonText((ObservableValue<String>) obj, i11);
            case 3 :
                return onChangeErrorText((ObservableValue<String>) obj, i11);
            case 4 :
                return onChangeMessageText((ObservableValue<String>) obj, i11);
        }
        return false;
    }
    private boolean updateChildrenObserver(ObservableFlag observable, int i) {
        // Only a change reported with id 0 marks the bit and returns true; any other id is ignored
        // and returns false.
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    private boolean onChangeActionText(ObservableValue<CharSequence> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    private boolean onChangeButtonText(ObservableValue<String> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    private boolean onChangeErrorText(ObservableValue<String> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    private boolean onChangeMessageText(ObservableValue<String> observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.CharSequence charSequenceLiveDataObserverImpl = null;
        int longliveDataObserverImpl = 0;
        // The fragment is read once, so every block in this pass uses the same instance.
        com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment AuthorizationTileFragment = this.mFragment;
        java.lang.String StringliveDataObserverImpl = null;
        java.lang.String StringliveDataObserverImpl11 = null;
        java.lang.String StringliveDataObserverImpl13 = null;
        // 191 is 128, 32 and bits 1 to 16 together, so this is true when any value needs
        // refreshing.
        if ((191 & j) != 0) {

            // 161 is 128, 32 and 1. A null fragment leaves the flag false, and the input layout is
            // set to GONE.
            if ((161 & j) != 0) {
                ObservableFlag inputVisibleObservable = null;
                if (AuthorizationTileFragment != null) {
                    inputVisibleObservable = AuthorizationTileFragment.getCodeEntryVisible();
                }
                // Registers slot 0 on the new observable, so its later changes come back through
                // onFieldChange. With a null fragment, null is passed here.
                updateRegistration(0, inputVisibleObservable);

                boolean liveDataObserverImpl11 = false;
                if (inputVisibleObservable != null) {
                    liveDataObserverImpl11 = inputVisibleObservable.get();
                }
                if ((161 & j) != 0) {
                    if (liveDataObserverImpl11) {
                        j |= 512;
                    }
                    else {
                        j |= 256;
                    }
                }
                // the input is hidden (GONE) when the flag is false
                longliveDataObserverImpl = (liveDataObserverImpl11) ? View.VISIBLE : View.GONE;
            }
            // 162 is 128, 32 and 2. The link text is null when the fragment or observable is null.
            if ((162 & j) != 0) {
                ObservableValue<CharSequence> OSsharedDataContainerImplliveDataObserverImpl12 = null;
                if (AuthorizationTileFragment != null) {
                    OSsharedDataContainerImplliveDataObserverImpl12 = AuthorizationTileFragment.getLinkText();
                }
                updateRegistration(1, OSsharedDataContainerImplliveDataObserverImpl12);

                if (OSsharedDataContainerImplliveDataObserverImpl12 != null) {
                    charSequenceLiveDataObserverImpl = OSsharedDataContainerImplliveDataObserverImpl12.get();
                }
            }
            if ((164 & j) != 0) {
                ObservableValue<String> OSsharedDataContainerImplliveDataObserverImpl = null;
                if (AuthorizationTileFragment != null) {
                    OSsharedDataContainerImplliveDataObserverImpl = AuthorizationTileFragment.getButtonText();
                }
                updateRegistration(2, OSsharedDataContainerImplliveDataObserverImpl);

                if (OSsharedDataContainerImplliveDataObserverImpl != null) {
                    StringliveDataObserverImpl = OSsharedDataContainerImplliveDataObserverImpl.get();
                }
            }
            if ((168 & j) != 0) {
                ObservableValue<String> OSsharedDataContainerImplliveDataObserverImpl12_1 = null;
                if (AuthorizationTileFragment != null) {
                    OSsharedDataContainerImplliveDataObserverImpl12_1 = AuthorizationTileFragment.getErrorText();
                }
                updateRegistration(3, OSsharedDataContainerImplliveDataObserverImpl12_1);

                if (OSsharedDataContainerImplliveDataObserverImpl12_1 != null) {
                    StringliveDataObserverImpl13 = OSsharedDataContainerImplliveDataObserverImpl12_1.get();
                }
            }
            if ((176 & j) != 0) {
                ObservableValue<String> OSsharedDataContainerImplliveDataObserverImpl11 = null;
                if (AuthorizationTileFragment != null) {
                    OSsharedDataContainerImplliveDataObserverImpl11 = AuthorizationTileFragment.getMessageText();
                }
                updateRegistration(4, OSsharedDataContainerImplliveDataObserverImpl11);

                if (OSsharedDataContainerImplliveDataObserverImpl11 != null) {
                    StringliveDataObserverImpl11 = OSsharedDataContainerImplliveDataObserverImpl11.get();
                }
            }
        }
        // Only a full rebind attaches the listeners. They read mFragment at click time, so a
        // fragment swap needs no re-attach.
        if ((128 & j) != 0) {

            ClickBindingAdapter.setOnClick(this.mRedemptionButton, mCallback1);
            ClickBindingAdapter.setOnClick(this.mboundView4, mCallback2);
            ClickBindingAdapter.setOnClick(this.mboundView5, mCallback3);
        }
        // The write masks equal the read masks, so a view is written only in the pass where its
        // value was read; otherwise the local stays at its default.
        if ((164 & j) != 0) {

            TextViewBindingAdapter.setText(this.mRedemptionButton, StringliveDataObserverImpl);
        }
        if ((176 & j) != 0) {

            TextViewBindingAdapter.setText(this.messageText, StringliveDataObserverImpl11);
        }
        if ((162 & j) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, charSequenceLiveDataObserverImpl);
        }
        // The visibility value is written only when block 161 ran, so it is always VISIBLE or
        // GONE, never the default 0.
        if ((161 & j) != 0) {

            this.inputLayout.setVisibility(longliveDataObserverImpl);
        }
        if ((168 & j) != 0) {

            this.inputLayout.setHelperText(StringliveDataObserverImpl13);
        }
    }

    // Listener Stub Implementations
    // callbacks
    @Override
    public final void onBindingClick(int i, View view) {
        // Id 1 is the redemption button, 2 is the view in slot 4 and 3 is the view in slot 5. A
        // click made while no fragment is set does nothing.
        switch(i) {
            case 1: {
                com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment AuthorizationTileFragment = this.mFragment;
                if (AuthorizationTileFragment != null) {
                    AuthorizationTileFragment.onPrimaryClick();
                }
                break;
            }
            case 2: {
                com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment AuthorizationTileFragment1 = this.mFragment;
                if (AuthorizationTileFragment1 != null) {
                    AuthorizationTileFragment1.onSecondaryClick();
                }
                break;
            }
            case 3: {
                com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment AuthorizationTileFragment2 = this.mFragment;
                if (AuthorizationTileFragment2 != null) {
                    AuthorizationTileFragment2.onDetailsClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted; any other id returns false and nothing is stored.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.tiles.AuthorizationTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
