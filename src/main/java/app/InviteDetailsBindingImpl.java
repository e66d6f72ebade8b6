/*
 * Binds an invite-details screen's inflated views to an InviteDetailsFragment held as
 * mInviteViewModel, using a bit mask in mDirtyFlags to record which inputs changed. Setting the
 * model marks bit 1, and a change reported by the observed invite-link value arrives through
 * onFieldChange as local field 0 and marks bit 0; each path then schedules a rebind.
 * executeBindings clears the mask, re-registers the observable, and writes its string into seven
 * text views. A full invalidation (bit 2) also attaches the debounced share-button listener, whose
 * clicks reach onBindingClick and call shareInviteLink on the model.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.recruits.InviteDetailsFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.FragmentInviteDetailsBinding;
import o.BindingClickListener;
import o.BindingComponent;
import o.ClickBindingAdapters;
import o.DividerView;
import o.ObservableValue;
import o.SectionLayout;

public class InviteDetailsBindingImpl extends FragmentInviteDetailsBinding implements BindingClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the views array handed to the private constructor;
     * slots 1 to 8 and slot 0 (the root) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to the share button only during a full rebind.
     */
    private final View.OnClickListener mCallback;
    // Bit 0: details text, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags;
    @NonNull
    private final ScrollView mRootView;
    @NonNull
    private final AppTextView mTextView2;
    @NonNull
    private final AppTextView mTextView3;
    @NonNull
    private final AppTextView mTextView4;
    @NonNull
    private final AppTextView mTextView5;
    @NonNull
    private final AppTextView mTextView6;
    @NonNull
    private final AppTextView mTextView8;

    static {
        // Filled once per class load, before any instance calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_details_section_1_container, 9);
        sViewsWithIds.put(R.id.invite_details_icon, 10);
        sViewsWithIds.put(R.id.invite_details_header_text, 11);
        sViewsWithIds.put(R.id.invite_details_section_1_title, 12);
        sViewsWithIds.put(R.id.invite_details_section_1_title_divider, 13);
        sViewsWithIds.put(R.id.invite_details_section_1_divider, 14);
        sViewsWithIds.put(R.id.invite_details_section_2_title, 15);
        sViewsWithIds.put(R.id.invite_details_section_2_subtitle, 16);
        sViewsWithIds.put(R.id.invite_details_section_2_body, 17);
        sViewsWithIds.put(R.id.invite_details_steps_layout_container, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.invite_details_step_2_bubble_text, 20);
        sViewsWithIds.put(R.id.invite_details_step_3_bubble_text, 21);
        sViewsWithIds.put(R.id.invite_details_section_2_divider, 22);
        sViewsWithIds.put(R.id.invite_details_section_3_title, 23);
        sViewsWithIds.put(R.id.invite_details_section_3_body, 24);
        sViewsWithIds.put(R.id.invite_details_section_3_list_container, 25);
        sViewsWithIds.put(R.id.invite_details_section_3_10th, 26);
        sViewsWithIds.put(R.id.invite_details_section_3_10_bubble, 27);
        sViewsWithIds.put(R.id.invite_details_90k, 28);
        sViewsWithIds.put(R.id.invite_details_section_3_20th, 29);
        sViewsWithIds.put(R.id.invite_details_section_3_20_bubble, 30);
        sViewsWithIds.put(R.id.invite_details_180k, 31);
        sViewsWithIds.put(R.id.invite_details_section_3_30th, 32);
        sViewsWithIds.put(R.id.invite_details_section_3_30_bubble, 33);
        sViewsWithIds.put(R.id.invite_details_270k, 34);
        sViewsWithIds.put(R.id.invite_details_section_3_40th, 35);
        sViewsWithIds.put(R.id.invite_details_section_3_40_bubble, 36);
        sViewsWithIds.put(R.id.invite_details_360k, 37);
        sViewsWithIds.put(R.id.invite_details_section_3_50th, 38);
        sViewsWithIds.put(R.id.invite_details_section_3_50_bubble, 39);
        sViewsWithIds.put(R.id.invite_details_450k, 40);
        sViewsWithIds.put(R.id.invite_details_section_footer, 41);
    }

    public InviteDetailsBindingImpl(@NonNull BindingComponent bindingComponent, @NonNull View view) {
        // 42 is the size of the views array, one slot per index 0 to 41 used below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 42, sIncludes, sViewsWithIds));
    }

    private InviteDetailsBindingImpl(BindingComponent bindingComponent, @NonNull View view, @NonNull Object[] views) {
        // The 1 is the number of observable local fields; slot 0 is the invite-link value
        // registered in executeBindings.
        super(bindingComponent, view, 1, (AppImageView) views[19], (AppTextView) views[31], (AppTextView) views[34], (AppTextView) views[37], (AppTextView) views[40], (AppTextView) views[28], (MaterialButton) views[1], (AppTextView) views[11], (AppImageView) views[10], (SectionLayout) views[9], (DividerView) views[14], (AppTextView) views[12], (AppImageView) views[13], (AppTextView) views[17], (DividerView) views[22], (AppTextView) views[16], (AppTextView) views[15], (GroupLayout) views[27], (AppTextView) views[26], (GroupLayout) views[30], (AppTextView) views[29], (GroupLayout) views[33], (AppTextView) views[32], (GroupLayout) views[36], (AppTextView) views[35], (GroupLayout) views[39], (AppTextView) views[38], (AppTextView) views[24], (GroupLayout) views[25], (AppTextView) views[23], (AppTextView) views[41], (AppTextView) views[20], (AppTextView) views[21], (GroupLayout) views[18], (AppTextView) views[7]);
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate this view, so it no longer carries that
        // binding tag.
        this.shareButton.setTag((Object) null);
        this.mRootView = (ScrollView) views[0];
        this.mRootView.setTag((Object) null);
        this.mTextView2 = (AppTextView) views[2];
        this.mTextView2.setTag((Object) null);
        this.mTextView3 = (AppTextView) views[3];
        this.mTextView3.setTag((Object) null);
        this.mTextView4 = (AppTextView) views[4];
        this.mTextView4.setTag((Object) null);
        this.mTextView5 = (AppTextView) views[5];
        this.mTextView5.setTag((Object) null);
        this.mTextView6 = (AppTextView) views[6];
        this.mTextView6.setTag((Object) null);
        this.helpView.setTag((Object) null);
        this.mTextView8 = (AppTextView) views[8];
        this.mTextView8.setTag((Object) null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        // Must come last, after every view field and mCallback are assigned, because it schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: bit 2 alone falls inside the mask 7 in executeBindings,
            // so every text view and the click listener are refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set during an earlier bind pass, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setInviteViewModel(@Nullable InviteDetailsFragment inviteViewModel) {
        // Stored before the lock is taken; executeBindings reads the field after it clears the
        // mask.
        this.mInviteViewModel = inviteViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 58 is the same variable id that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onDetailsTextChanged((ObservableValue) object, fieldId);
    }

    private boolean onDetailsTextChanged(ObservableValue<String> detailsText, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true tells ViewDataBinding to request a
        // rebind, while other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so a change arriving mid-bind sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InviteDetailsFragment inviteViewModel = this.mInviteViewModel;
        String detailsText = null;
        // 7 covers bits 0 to 2, so a text change, a new model, or a full rebind all re-read the
        // value; with a null model detailsText stays null.
        if ((dirtyFlags & 7L) != 0) {
            ObservableValue<String> detailsTextField;
            if (inviteViewModel != null) {
                detailsTextField = inviteViewModel.getInviteLink();
            } else {
                detailsTextField = null;
            }
            // Swaps the observer on local field 0 to the current observable, dropping any earlier
            // one; a null field leaves nothing observed.
            updateRegistration(0, detailsTextField);
            if (detailsTextField != null) {
                detailsText = detailsTextField.get();
            }
        }
        // Only bit 2 (set by invalidateAll) reattaches the listener; flags of 2 from
        // setInviteViewModel alone skip this step.
        if ((4L & dirtyFlags) != 0) {
            ClickBindingAdapters.setDebouncedClickListener(this.shareButton, this.mCallback);
        }
        if ((dirtyFlags & 7L) != 0) {
            // All seven text views receive the same string, or null when no model or observable is
            // present.
            TextViewBindingAdapter.setText(this.mTextView2, detailsText);
            TextViewBindingAdapter.setText(this.mTextView3, detailsText);
            TextViewBindingAdapter.setText(this.mTextView4, detailsText);
            TextViewBindingAdapter.setText(this.mTextView5, detailsText);
            TextViewBindingAdapter.setText(this.mTextView6, detailsText);
            TextViewBindingAdapter.setText(this.mTextView8, detailsText);
            TextViewBindingAdapter.setText(this.helpView, detailsText);
        }
    }

    @Override
    public final void onBindingClick(int localFieldId, View view) {
        // Read at click time, so a model set after binding is used; with no model the click does
        // nothing.
        InviteDetailsFragment inviteViewModel = mInviteViewModel;
        if (inviteViewModel != null) {
            inviteViewModel.shareInviteLink();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every id other than 58, letting callers know the variable does not
        // belong to this layout.
        if (58 == variableId) {
            setInviteViewModel((InviteDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
