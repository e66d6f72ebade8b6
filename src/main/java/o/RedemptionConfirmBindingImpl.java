package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of fragment_redemption_confirm: the animation, the confirm button and its
 * progress bar.
 */
public class RedemptionConfirmBindingImpl extends RedemptionConfirmBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.animationView, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_confirm_button, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_button_progressbar, 3);
    }

    public RedemptionConfirmBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(view, mapBindings(dataBindingComponent, view, 4, null, sparseIntArray));
    }

    private RedemptionConfirmBindingImpl(View view, Object[] objArr) {
        super(view, (dialogs.AnimationView) objArr[1], (View) objArr[2], (ProgressBar) objArr[3]);
        setRootTag(view);
    }
}
