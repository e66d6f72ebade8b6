/*
 * Binds nine settable values onto an account-disabled tile layout and routes clicks from three
 * views to a TaskListener. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * its property id and requests a rebind. executeBindings later snapshots and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 0x200 marks a full rebind and
 * is part of every mask tested there, so invalidateAll refreshes every view and reattaches the
 * click listeners. Clicks arrive through BindingClickListener instances that carry ids 1 to 3, and
 * onBindingClick reads mListener at the moment of the click.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;

public class FragmentAccountDisabledGenericTileBindingImpl extends app.FragmentAccountDisabledGenericTileBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views are found by resource id rather than by binding tag: the divider fills slot
     * 8 and the player-id view fills slot 9 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.disabled_divider, 8);
        sViewsWithIds.put(R.id.disabled_support_player_id, 9);
    }

    private final RootLayout mboundView0;
    private final app.AppTextView mboundView4;
    /**
     * The three callbacks are final and created once, so executeBindings only needs to attach them
     * on a full rebind.
     */
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackOne;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountDisabledGenericTileBindingImpl(BindingComponent component, View root) {
        // mapBindings walks the root view and fills a 10-slot array, indices 0 to 9.
        this(component, root, mapBindings(component, root, 10 , sIncludes, sViewsWithIds));
    }
    private FragmentAccountDisabledGenericTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, and each cast must match the
        // view found in that slot.
        super(bindingComponent, root, 0
            , (shared.SpacerView) bindings[8]
            , (app.AppTextView) bindings[1]
            , (app.AppTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (app.AppTextView) bindings[7]
            , (StatusView) bindings[9]
            , (app.AppTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        this.descriptionText.setTag(null);
        this.primaryButton.setTag(null);
        this.mboundView0 = (RootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (app.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallbackTwo = new BindingClickListener(this, 2);
        this.mCallbackThree = new BindingClickListener(this, 3);
        this.mCallbackOne = new BindingClickListener(this, 1);
        // Runs after every field is assigned, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(String Summary) {
        mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id given to notifyPropertyChanged is the same one that setVariable routes to this
        // setter.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setClickListener(TaskListener Listener) {
        mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBodyVisible(Boolean Loading) {
        // The value is stored in mLoading and controls descriptionText visibility, not its text. A
        // null value counts as false and hides the view.
        mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setDaysLeft(Integer Count) {
        // The value is stored in mCount and passed as the format argument of
        // disabled_reactive_message, which fills subtitleText.
        mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setTitleVisible(Boolean HeaderVisible) {
        // Controls titleText visibility through mask 0x220.
        mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setDaysLeftVisible(Boolean BodyVisible) {
        // Controls subtitleText visibility through mask 0x240, separately from the text that
        // setDaysLeft produces.
        mBodyVisible = BodyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setBody(String BodyText) {
        // Sets the text of descriptionText under mask 0x280.
        mBodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setUpdateVisible(Boolean ActionVisible) {
        // Sets primaryButton visibility under mask 0x300.
        mActionVisible = ActionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Summary = mSummary;
        TaskListener Listener = mListener;
        java.lang.Boolean Loading = mLoading;
        java.lang.Integer Count = mCount;
        java.lang.String Title = mTitle;
        java.lang.Boolean HeaderVisible = mHeaderVisible;
        java.lang.Boolean BodyVisible = mBodyVisible;
        java.lang.String BodyText = mBodyText;
        java.lang.Boolean ActionVisible = mActionVisible;

        // Each block below computes its value only when its own bit or 0x200 is set. Otherwise the
        // default stays, and the matching view update further down is skipped by the same mask.
        java.lang.Integer LoadingVISIBLEGONE = 0;
        if ((dirtyFlags & 0x204L) != 0) {
            boolean LoadingJavaLangBooleanFalse = false;
                    // Example: after setBodyVisible(null), the flags hold 0x4. 0x4 & 0x204 is
                    // nonzero and safeUnbox(null) gives false, so descriptionText becomes GONE.
                    LoadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(Loading);
                if((dirtyFlags & 0x204L) != 0) {
                    if(LoadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    LoadingVISIBLEGONE = (LoadingJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }
        java.lang.String ReactiveMessage = null;
        if ((dirtyFlags & 0x208L) != 0) {
                    // The resources come from subtitleText, and Count is the single format
                    // argument.
                    ReactiveMessage = subtitleText.getResources().getString(R.string.disabled_reactive_message, Count);
        }
        java.lang.Integer VISIBLEGONE = 0;
        boolean HeaderVisibleJavaLangBooleanFalse = false;
        if ((dirtyFlags & 0x220L) != 0) {
                    HeaderVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(HeaderVisible);
                    if ((dirtyFlags & 0x220L) != 0) {
                        if (HeaderVisibleJavaLangBooleanFalse) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // A null HeaderVisible unboxes to false, so titleText is GONE until a true
                    // value is set.
                    VISIBLEGONE = (HeaderVisibleJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }
        java.lang.Integer BodyVisibleJavaLangBooleanFalseVISIBLEGONE = 0;
        boolean BodyVisibleJavaLangBooleanFalse = false;
        if ((dirtyFlags & 0x240L) != 0) {
                    BodyVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(BodyVisible);
                if((dirtyFlags & 0x240L) != 0) {
                    if(BodyVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    BodyVisibleJavaLangBooleanFalseVISIBLEGONE = (BodyVisibleJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }
        java.lang.Integer ActionVisibleJavaLangBooleanFalseVISIBLEGONE = 0;
        boolean ActionVisibleJavaLangBooleanFalse = false;
        if ((dirtyFlags & 0x300L) != 0) {
                    ActionVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(ActionVisible);
                if((dirtyFlags & 0x300L) != 0) {
                    if(ActionVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    ActionVisibleJavaLangBooleanFalseVISIBLEGONE = (ActionVisibleJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }
        // The view updates reuse the masks from the computations above, so a value is applied only
        // in the same pass in which it was computed.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, ReactiveMessage);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.subtitleText.setVisibility(BodyVisibleJavaLangBooleanFalseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, Title);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.titleText.setVisibility(VISIBLEGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Click wiring depends only on the full-rebind bit, because the callbacks never change
            // after construction.
            ClickBindingAdapter.setDebouncedClickListener(this.secondaryButton, mCallbackTwo);
            ClickBindingAdapter.setDebouncedClickListener(this.footerText, mCallbackThree);
            ClickBindingAdapter.setDebouncedClickListener(this.primaryButton, mCallbackOne);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, BodyText);
        }
        // descriptionText takes its text from mBodyText but its visibility from mLoading.
        if ((dirtyFlags & 0x204L) != 0) {
            this.descriptionText.setVisibility(LoadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.primaryButton.setVisibility(ActionVisibleJavaLangBooleanFalseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, Summary);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;
        // Each branch rereads mListener. When the listener is null, the click is dropped without
        // any effect.
        if (sourceId == 1) {
            TaskListener Listener = this.mListener;
            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {
                Listener.onUninstallClick();
            }
        }
        else if (sourceId == 2) {
            TaskListener Listener = this.mListener;
            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {
                Listener.onContactSupport();
            }
        }
        else if (sourceId == 3) {
            TaskListener Listener = this.mListener;
            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {
                Listener.onTermsClick();
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable local fields (count 0), so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (102 == variableId) {
            setViewModel((String) variable);
        } else if (26 == variableId) {
            setClickListener((TaskListener) variable);
        } else if (166 == variableId) {
            setBodyVisible((Boolean) variable);
        } else if (40 == variableId) {
            setDaysLeft((Integer) variable);
        } else if (185 == variableId) {
            setTitle((String) variable);
        } else if (165 == variableId) {
            setTitleVisible((Boolean) variable);
        } else if (160 == variableId) {
            setDaysLeftVisible((Boolean) variable);
        } else if (186 == variableId) {
            setBody((String) variable);
        } else if (169 == variableId) {
            setUpdateVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
