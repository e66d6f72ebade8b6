package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of dialog_onboarding_stuck_modal; it binds no variables.
 */
public class DialogOnboardingStuckModalBindingImpl extends DialogOnboardingStuckModalBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_stuck_confirm, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_stuck_progress, 2);
    }

    public DialogOnboardingStuckModalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(view, mapBindings(dataBindingComponent, view, 3, null, sparseIntArray));
    }

    private DialogOnboardingStuckModalBindingImpl(View view, Object[] objArr) {
        super(view, (Button) objArr[1], (View) objArr[2]);
        setRootTag(view);
    }
}
