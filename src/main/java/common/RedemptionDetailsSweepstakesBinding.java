/*
 * Declares the sweepstakes tile's binding type, with no view fields or variables, and inflates its
 * layout through the data-binding runtime with the default component.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;


/**
 * The binding of fragment_redemption_details_sweepstakes_tile, the sweepstakes tile of a
 * redemption's details; it binds no values.
 */
public abstract class RedemptionDetailsSweepstakesBinding extends ViewDataBinding {
    protected RedemptionDetailsSweepstakesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static RedemptionDetailsSweepstakesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast relies on the runtime building a subclass of this type for that layout;
        // attachToRoot is passed straight through.
        return (RedemptionDetailsSweepstakesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redemption_details_sweepstakes_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
