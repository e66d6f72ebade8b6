/*
 * Abstract data-binding base for the shimmer tile layout, holding one view reference supplied by
 * the concrete binding. The three-argument inflate forwards to the four-argument one, which
 * inflates R.layout.fragment_used_rewards_shimmer_tile through inflateInternal and casts the
 * result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class TLCCreditsInfoDialogFragment extends ViewDataBinding {
    public final getPaddingChar content;
    /**
     * i is passed through to ViewDataBinding as its count of observed local fields.
     */
    protected TLCCreditsInfoDialogFragment(Object obj, View view, int i, getPaddingChar getpaddingchar) {
        super(obj, view, i);
        this.content = getpaddingchar;
    }
    public static TLCCreditsInfoDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TLCCreditsInfoDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z, Object obj) {
        // The cast holds only if the binding generated for this layout extends this type.
        return (TLCCreditsInfoDialogFragment) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_used_rewards_shimmer_tile,
                viewGroup, z, obj);
    }
}
