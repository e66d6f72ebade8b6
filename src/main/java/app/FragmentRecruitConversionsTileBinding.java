/*
 * Abstract binding for the recruit conversions tile layout that holds its RecyclerView and two
 * labels; it declares no binding variables, so its only state is the three views captured at
 * construction.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecruitConversionsTileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppTextView secondLabel;
    public final AppTextView firstLabel;

    /**
     * Parameters arrive as recyclerView, firstLabel, secondLabel, unlike the field order, so
     * subclasses must pass the labels in this order.
     */
    protected FragmentRecruitConversionsTileBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, AppTextView firstLabel, AppTextView secondLabel) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public static FragmentRecruitConversionsTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitConversionsTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Lets a caller supply its own binding component; the overload above passes
        // DataBindingUtil's default.
        return (FragmentRecruitConversionsTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_recruit_conversions_tile, viewGroup, attachToParent, bindingComponent);
    }
}
