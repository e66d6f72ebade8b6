/*
 * Concrete data binding for the welcome dialog layout. The constructor maps the inflated views,
 * clears their tags and invalidates everything, so the first executeBindings fills every text.
 * Three observable fields taken from the fragment are registered as local fields 0, 1 and 2.
 * Changes to them, and setFragment, set bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, re-reads only the flagged fields and writes them
 * into the title, subtitle and footer text views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.dialogs.TLCWelcomeDialogFragment;
import com.brisania.rewarded_play.R;

public class TLCWelcomeDialogFragmentBinding extends DialogTlcWelcomeFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expression to slots 4 to 8 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 16.
     */
    private long mDirtyFlags = -1;
    private final ContainerLayout mContentRoot;

    static {
        sViewsWithIds.put(R.id.close_iv_cheers_modal, 4);
        sViewsWithIds.put(R.id.onboarding_rewards_gift_card, 5);
        sViewsWithIds.put(R.id.dialog_onboarding_rewards_info_secondary_title, 6);
        sViewsWithIds.put(R.id.dialog_onboarding_rewards_info_plus, 7);
        sViewsWithIds.put(R.id.dialog_onboarding_rewards_info_button, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 is the header field, 1 the body
        // field and 2 the earn-credit field. Any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onUrlFieldChange((androidx.databinding.ObservableField) obj, fieldId);
            } else if (!onSubtitleChange((androidx.databinding.ObservableField) obj, fieldId)) {
                return false;
            }
        } else if (!onTitleChange((androidx.databinding.ObservableField) obj, fieldId)) {
            return false;
        }
        return true;
    }

    private boolean onTitleChange(androidx.databinding.ObservableField<CharSequence> field, int fieldId) {
        // Only fieldId 0 marks bit 1; a change reported under any other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSubtitleChange(androidx.databinding.ObservableField<CharSequence> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onUrlFieldChange(androidx.databinding.ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public TLCWelcomeDialogFragmentBinding(BindingComponent bindingComponent, View view) {
        // Maps 9 view slots: sViewsWithIds fills slots 4 to 8, and the constructor reads slot 0 as
        // the root and slots 1 to 3 as the three text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TLCWelcomeDialogFragmentBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2.
        super(bindingComponent, view, 3, (IconView) bindings[4], (LabelView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[8], (LabelView) bindings[2], (IconView) bindings[7], (LabelView) bindings[6], (LabelView) bindings[1], (IconView) bindings[5]);
        // The tags were used only to locate bound views during mapping, so they are cleared once
        // mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.mContentRoot = (ContainerLayout) bindings[0];
        this.mContentRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is included in every mask that executeBindings tests, so setting it forces all
            // three texts to refresh.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setFragment(TLCWelcomeDialogFragment tLCWelcomeDialogFragment) {
        this.mFragment = tLCWelcomeDialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 58 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    // Dirty flag bits: 1, 2 and 4 for the observed fields, 8 for the fragment.
    @Override
    public void executeBindings() {
        CharSequence subtitle;
        CharSequence primaryText;
        String body;
        long dirtyFlags;
        CharSequence subtitleValue;
        CharSequence primaryTextValue;
        String bodyValue;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving during binding then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TLCWelcomeDialogFragment dialogFragment = this.mFragment;
        androidx.databinding.ObservableField<CharSequence> subtitleField = null;
        // 31 covers all five bits, while 25, 26 and 28 each combine 16 and 8 with one field bit.
        // So invalidateAll or a new fragment refreshes every text, but a field change refreshes
        // only its own. Example: a header change sets 1, which matches only 25.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (dialogFragment != null) {
                    subtitleField = dialogFragment.getRewardsInfoHeader();
                }
                // Moves local field 0's listener to the current header field, or drops it when
                // that is null, so later changes reach onFieldChange.
                updateRegistration(0, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = subtitleField.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((26 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField<CharSequence> primaryTextField = dialogFragment != null ? dialogFragment.getRewardsInfoBody() : null;
                updateRegistration(1, primaryTextField);
                primaryTextValue = primaryTextField != null ? primaryTextField.get() : null;
            } else {
                primaryTextValue = null;
            }
            if ((dirtyFlags & 28) != 0) {
                androidx.databinding.ObservableField<String> bodyField = dialogFragment != null ? dialogFragment.getEarnCreditText() : null;
                updateRegistration(2, bodyField);
                if (bodyField != null) {
                    bodyValue = bodyField.get();
                } else {
                    bodyValue = null;
                }
                subtitle = subtitleValue;
                primaryText = primaryTextValue;
                body = bodyValue;
            } else {
                subtitle = subtitleValue;
                primaryText = primaryTextValue;
                body = null;
            }
        } else {
            subtitle = null;
            primaryText = null;
            body = null;
        }
        if ((dirtyFlags & 26) != 0) {
            // The body field feeds titleText and the header field feeds subtitleText. A null
            // fragment or field writes null text.
            TextViewBindingAdapter.setText(this.titleText, primaryText);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.footerText, body);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is handled; any other id returns false and changes nothing.
        if (58 == variableId) {
            setFragment((TLCWelcomeDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
