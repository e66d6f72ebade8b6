package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_support_carousel_tile (under this name), as its Impl o.AppsFlyerInfoDialog
 * calls it: the dot indicator and the carousel of pages (a common.PagerView, as the support screen
 * has them).
 */
public abstract class WrappedLinearLayoutManager extends ViewDataBinding {
    public final DotIndicator indicator;
    public final common.PagerView carousel;

    protected WrappedLinearLayoutManager(Object bindingComponent, View view, int localFieldCount, DotIndicator indicator, common.PagerView carousel) {
        super(bindingComponent, view, localFieldCount);
        this.indicator = indicator;
        this.carousel = carousel;
    }

    public static WrappedLinearLayoutManager inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (WrappedLinearLayoutManager) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_support_carousel_tile, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
