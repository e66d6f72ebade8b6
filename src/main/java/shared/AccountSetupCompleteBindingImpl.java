package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.AccountSetupCompleteFragment;
import com.google.android.material.button.MaterialButton;

import o.AnimationHolder;

/**
 * Concrete binding of fragment_account_setup_complete: the headline and points texts follow the
 * fragment's headlineText and pointsText, the push permission text shows while the permission is
 * required, the continue button is off while loading and calls the fragment's onContinueClicked.
 */
public class AccountSetupCompleteBindingImpl extends AccountSetupCompleteBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final TextView headlineView;
    private final TextView pointsView;
    private long dirtyFlags = -1;

    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            synchronized (AccountSetupCompleteBindingImpl.this) {
                dirtyFlags |= 1;
            }
            requestRebind();
        }
    };

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.animation_view, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.title_text, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.subtitle_text, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.push_permission_text, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gift_card_text, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.continue_button, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.headline_text, 7);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.points_text, 8);
    }

    public AccountSetupCompleteBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, sparseIntArray));
    }

    private AccountSetupCompleteBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AnimationHolder) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (MaterialButton) objArr[6]);
        this.headlineView = (TextView) objArr[7];
        this.pointsView = (TextView) objArr[8];
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setFragment(AccountSetupCompleteFragment fragment) {
        this.mFragment = fragment;
        if (fragment != null) {
            fragment.getHeadlineText().addOnPropertyChangedCallback(rebind);
            fragment.getPointsText().addOnPropertyChangedCallback(rebind);
            fragment.isPushPermissionRequired().addOnPropertyChangedCallback(rebind);
            fragment.isLoading().addOnPropertyChangedCallback(rebind);
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == com.brisania.rewarded_play.BR.fragment) {
            setFragment((AccountSetupCompleteFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AccountSetupCompleteFragment fragment = this.mFragment;
        if (fragment == null || flags == 0) {
            return;
        }
        headlineView.setText(fragment.getHeadlineText().get());
        pointsView.setText(fragment.getPointsText().get());
        pushPermissionText.setVisibility(fragment.isPushPermissionRequired().get() ? View.VISIBLE : View.GONE);
        continueButton.setEnabled(!fragment.isLoading().get());
        if ((flags & 2) != 0) {
            continueButton.setOnClickListener(v -> fragment.onContinueClicked());
        }
    }
}
