/*
 * Abstract data binding for a tile layout with a container, a TileView, three styled text views
 * and a divider. It declares bindable enabledFlag and titleRes values whose setters subclasses
 * implement. Apart from the extra divider and the layout resource it inflates, it has the same
 * shape as the embedded tile binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class UsageAccessTileBinding extends ViewDataBinding {
    public final ContainerLayout contentLayout;
    public final TileView tileView;
    public final StyledTextView firstTextView;
    public final StyledTextView secondTextView;
    public final StyledTextView thirdTextView;
    public final DividerView divider;
    protected Boolean enabledFlag;
    protected Integer titleRes;

    protected UsageAccessTileBinding(Object bindingComponent, View view, int localFieldCount, ContainerLayout contentLayout, TileView tileView, StyledTextView firstTextView, StyledTextView secondTextView, StyledTextView thirdTextView, DividerView divider) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.tileView = tileView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
    }

    /**
     * Uses DataBindingUtil's default component; the deprecated overload takes one explicitly.
     */
    public static UsageAccessTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageAccessTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast assumes that the binding created for this layout is a subclass of this type.
        return (UsageAccessTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_usage_access_tile, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * The boxed Boolean and Integer parameters allow null to be bound.
     */
    public abstract void setEnabledFlag(Boolean bool);

    public abstract void setTitleRes(Integer num);
}
