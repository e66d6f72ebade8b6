/*
 * Binding base for the daily point history layout. It exposes three history buttons, an animation
 * view and a header, plus a view-model variable. Its static inflate methods build the concrete
 * binding through ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class DailyPointHistoryBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setViewModel, which subclasses implement.
     */
    protected ViewModelProviderFactory viewModel;
    public final HistoryButton firstButton;
    public final AnimationView animation;
    public final HeaderView header;
    public final HistoryButton secondButton;
    public final HistoryButton thirdButton;

    /**
     * The parameter order differs from the field order: the three buttons come first, then
     * animation, then header, and callers must pass them in that order.
     */
    protected DailyPointHistoryBinding(Object obj, View view, int i, HistoryButton firstButton, HistoryButton secondButton, HistoryButton thirdButton, AnimationView animation, HeaderView header) {
        super(obj, view, i);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.animation = animation;
        this.header = header;
    }

    /**
     * Delegates with DataBindingUtil's default component; z says whether the inflated view is
     * attached to viewGroup.
     */
    public static DailyPointHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyPointHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only if the binding built for element_daily_point_history is a
        // DailyPointHistoryBinding; otherwise a ClassCastException is thrown.
        return (DailyPointHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_daily_point_history, viewGroup, z, obj);
    }

    public abstract void setViewModel(ViewModelProviderFactory viewModelProviderFactory);
}
