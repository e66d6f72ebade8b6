/*
 * Binds a dialog layout to a TLCCreditEarnedDialogFragment by copying six observable text fields
 * exposed by the fragment into six views. Each observable and the fragment variable own one bit of
 * mDirtyFlags. Change callbacks and setFragment set bits, and executeBindings later reads and
 * clears them under the object's lock. It then re-reads only the observables whose own bit, or the
 * fragment or full-invalidate bit, is set. The constructor maps the views and calls invalidateAll,
 * so the first pass fills every view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TLCCreditEarnedDialogFragment;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.AppTextView;

public class TlcCreditEarnedModalBinding extends DialogTlcCreditEarnedFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Layout ids of views with no binding expression, mapped to their slot in the bindings array
     * so mapBindings still collects them; slots 7 to 9 are handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ScrollView rootScrollView;
    private final AppTextView featureTextView;
    /**
     * Bits 0x1 to 0x20 mark the six observables in onFieldChange slot order, 0x40 the fragment
     * variable and 0x80 a full invalidate; every access is inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_credit_earned_modal_credit_dismiss_button, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_credit_image_container, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_credit_earned_modal_credit_title, 9);
    }

    public TlcCreditEarnedModalBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array: index 0 is the root ScrollView, 1 to 6 are the text
        // views bound below, and 7 to 9 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    private TlcCreditEarnedModalBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observable slot for each localFieldId from 0 to 5, the values
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 6
                , (LabelView) bindings[5]
                , (MaterialButton) bindings[4]
                , (LabelView) bindings[6]
                , (IconView) bindings[7]
                , (LabelView) bindings[3]
                , (LabelView) bindings[9]
                , (LabelView) bindings[2]
                , (StatusView) bindings[8]
        );
        mDirtyFlags = -1;
        this.rootScrollView = (ScrollView) bindings[0];
        // Each bound view has the tag left from layout mapping cleared; setRootTag then ties this
        // binding to root.
        rootScrollView.setTag(null);
        this.featureTextView = (AppTextView) bindings[1];
        featureTextView.setTag(null);
        badgeView.setTag(null);
        actionButton.setTag(null);
        footerView.setTag(null);
        titleView.setTag(null);
        bodyView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads every observable, leaving
        // views null when fragment is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough: every mask in executeBindings includes it, so all six
            // views are rebound.
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(TLCCreditEarnedDialogFragment Fragment) {
        // The field is written before its bit is set. 0x40 is in every view mask, so a new
        // fragment re-reads all six observables and moves the registrations to them.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        // property id of the fragment variable
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditTitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeCreditSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeButtonLabel((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeCreditAmount((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeDescription((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeFeatureText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditTitle(androidx.databinding.ObservableField<CharSequence> DifferedString, int fieldId) {
        // Only a change reported with field id 0 dirties bit 0x1; other field ids return false and
        // schedule no rebind. The five handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditSubtitle(androidx.databinding.ObservableField<CharSequence> DifferedString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLabel(androidx.databinding.ObservableField<String> DifferedString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditAmount(androidx.databinding.ObservableField<CharSequence> DifferedString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<CharSequence> DifferedString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeatureText(androidx.databinding.ObservableField<String> DifferedString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        CharSequence creditTitleDifferedStringGet = null;
        CharSequence creditAmountDifferedStringGet = null;
        String featureTextDifferedStringGet = null;
        CharSequence descriptionDifferedStringGet = null;
        CharSequence creditSubtitleDifferedStringGet = null;
        String buttonLabelDifferedStringGet = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null fragment leaves every observable and value null, so every dirty view gets null
        // text.
        TLCCreditEarnedDialogFragment fragment = mFragment;
        androidx.databinding.ObservableField<CharSequence> creditTitleDifferedString = null;
        androidx.databinding.ObservableField<CharSequence> creditSubtitleDifferedString = null;
        androidx.databinding.ObservableField<String> buttonLabelDifferedString = null;
        androidx.databinding.ObservableField<CharSequence> creditAmountDifferedString = null;
        androidx.databinding.ObservableField<CharSequence> descriptionDifferedString = null;
        androidx.databinding.ObservableField<String> featureTextDifferedString = null;

        if ((dirtyFlags & 0xff) != 0) {
            // 0xc1 is 0x80, 0x40 and 0x1 combined, so this block runs on a full invalidate, a new
            // fragment, or a change to this observable alone. For example, a change only to the
            // slot-3 observable sets 0x8, so of these blocks only the 0xc8 one runs.
            if ((dirtyFlags & 0xc1) != 0) {
                if (fragment != null) {
                    // read fragment.creditTitle
                    creditTitleDifferedString = fragment.getCreditWaitingText();
                }
                // Registers a listener on the current observable at slot 0. Passing null drops the
                // listener from the earlier observable, so a replaced fragment's field stops
                // triggering rebinds.
                updateRegistration(0, creditTitleDifferedString);

                if (creditTitleDifferedString != null) {
                    // read fragment.creditTitle.get()
                    creditTitleDifferedStringGet = creditTitleDifferedString.get();
                }
            }
            if ((dirtyFlags & 0xc2) != 0) {
                if (fragment != null) {
                    // read fragment.creditSubtitle
                    creditSubtitleDifferedString = fragment.getEarnedBodyText();
                }
                updateRegistration(1, creditSubtitleDifferedString);

                if (creditSubtitleDifferedString != null) {
                    // read fragment.creditSubtitle.get()
                    creditSubtitleDifferedStringGet = creditSubtitleDifferedString.get();
                }
            }
            if ((dirtyFlags & 0xc4) != 0) {
                if (fragment != null) {
                    // read fragment.buttonLabel
                    buttonLabelDifferedString = fragment.getButtonLabel();
                }
                updateRegistration(2, buttonLabelDifferedString);

                if (buttonLabelDifferedString != null) {
                    // read fragment.buttonLabel.get()
                    buttonLabelDifferedStringGet = buttonLabelDifferedString.get();
                }
            }
            if ((dirtyFlags & 0xc8) != 0) {
                if (fragment != null) {
                    // read fragment.creditAmount
                    creditAmountDifferedString = fragment.getModalBodyText();
                }
                updateRegistration(3, creditAmountDifferedString);

                if (creditAmountDifferedString != null) {
                    // read fragment.creditAmount.get()
                    creditAmountDifferedStringGet = creditAmountDifferedString.get();
                }
            }
            if ((dirtyFlags & 0xd0) != 0) {
                if (fragment != null) {
                    // read fragment.description
                    descriptionDifferedString = fragment.getDisclaimerText();
                }
                updateRegistration(4, descriptionDifferedString);

                if (descriptionDifferedString != null) {
                    // read fragment.description.get()
                    descriptionDifferedStringGet = descriptionDifferedString.get();
                }
            }
            if ((dirtyFlags & 0xe0) != 0) {
                if (fragment != null) {
                    // read fragment.featureText
                    featureTextDifferedString = fragment.getCreditsOffered();
                }
                updateRegistration(5, featureTextDifferedString);

                if (featureTextDifferedString != null) {
                    // read fragment.featureText.get()
                    featureTextDifferedStringGet = featureTextDifferedString.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0) != 0) {
            // Each setter reuses the mask of its read block, so a view is written only when its
            // value was just fetched. The label views take values from getModalBodyText,
            // getButtonLabel, getDisclaimerText, getCreditWaitingText and getEarnedBodyText in
            // that order.
            TextViewBindingAdapter.setText(this.featureTextView, featureTextDifferedStringGet);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            TextViewBindingAdapter.setText(this.badgeView, creditAmountDifferedStringGet);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonLabelDifferedStringGet);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            TextViewBindingAdapter.setText(this.footerView, descriptionDifferedStringGet);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            TextViewBindingAdapter.setText(this.titleView, creditTitleDifferedStringGet);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, creditSubtitleDifferedStringGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the fragment variable's id, the same one setFragment passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (58 == variableId) {
            setFragment((TLCCreditEarnedDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
