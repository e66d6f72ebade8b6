package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TermsAndConditionsDialogFragment;
import com.brisania.rewarded_play.R;

import o.ShimmerView;

/**
 * The terms dialog's binding (dialog_terms_and_conditions), written from TermsAndConditionsDialogFragment:
 * the close button, the terms text, the loading shimmer and the fragment whose loading and content
 * flags show one or the other. The layout mapper holds no entry for this layout, so inflate binds
 * the inflated view itself.
 */
public abstract class DialogTermsAndConditionsBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView termsText;
    public final ShimmerView shimmerLayout;
    protected TermsAndConditionsDialogFragment mFragment;

    protected DialogTermsAndConditionsBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton,
            TextView termsText, ShimmerView shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.termsText = termsText;
        this.shimmerLayout = shimmerLayout;
    }

    public TermsAndConditionsDialogFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(TermsAndConditionsDialogFragment fragment);

    public static DialogTermsAndConditionsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_terms_and_conditions, container, false);
        return new DialogTermsAndConditionsBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }
}
