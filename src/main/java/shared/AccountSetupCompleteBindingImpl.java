package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brisania.lr_android.ui.signUpIn.AccountSetupCompleteFragment;
import com.google.android.material.button.MaterialButton;

import o.AnimationHolder;

/**
 * Concrete binding of fragment_account_setup_complete: the headline and points texts follow the
 * fragment's headlineText and pointsText, the push permission text shows while the permission is
 * required, the continue button is off while loading and calls the fragment's onContinueClicked.
 */
public class AccountSetupCompleteBindingImpl extends AccountSetupCompleteBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final TextView headlineView;
    private final TextView pointsView;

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
        this(view, mapBindings(dataBindingComponent, view, 9, null, sparseIntArray));
    }

    private AccountSetupCompleteBindingImpl(View view, Object[] objArr) {
        super(view, (AnimationHolder) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (MaterialButton) objArr[6]);
        this.headlineView = (TextView) objArr[7];
        this.pointsView = (TextView) objArr[8];
        setRootTag(view);
    }

    @Override
    public void setFragment(AccountSetupCompleteFragment fragment) {
        this.mFragment = fragment;
        continueButton.setOnClickListener(v -> fragment.onContinueClicked());
        bindObserved(fragment.getHeadlineText(), fragment.getPointsText(), fragment.isPushPermissionRequired(), fragment.isLoading());
    }

    @Override
    protected void bindValues() {
        headlineView.setText(mFragment.getHeadlineText().get());
        pointsView.setText(mFragment.getPointsText().get());
        pushPermissionText.setVisibility(mFragment.isPushPermissionRequired().get() ? View.VISIBLE : View.GONE);
        continueButton.setEnabled(!mFragment.isLoading().get());
    }
}
