/*
 * Abstract data binding for a tile layout that holds a container, a TileView and three styled text
 * views. It also declares two bindable values, an enabled flag and a title resource, whose setters
 * subclasses implement. The inflate overloads inflate the fixed layout resource through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form
 * supplies DataBindingUtil's default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class EmbeddedTileBinding extends ViewDataBinding {
    public final ContainerLayout contentLayout;
    public final TileView tileView;
    public final StyledTextView firstTextView;
    public final StyledTextView secondTextView;
    public final StyledTextView thirdTextView;
    protected Boolean enabledFlag;
    protected Integer titleRes;

    protected EmbeddedTileBinding(Object bindingComponent, View view, int localFieldCount, ContainerLayout contentLayout, TileView tileView, StyledTextView firstTextView, StyledTextView secondTextView, StyledTextView thirdTextView) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.tileView = tileView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup, as with
     * LayoutInflater.inflate.
     */
    public static EmbeddedTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmbeddedTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (EmbeddedTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_usage_access_embedded_tile, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setEnabledFlag(Boolean bool);

    public abstract void setTitleRes(Integer num);
}
