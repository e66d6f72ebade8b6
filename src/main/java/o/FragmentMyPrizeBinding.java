/*
 * Declares the binding for the prize layout. It keeps final references to that layout's container,
 * labels, spacer and icon, and a protected slot for the fragment. Callers get an instance from
 * inflate, which passes the layout id to ViewDataBinding.inflateInternal and casts the result, and
 * then hand the fragment to setFragment, which a subclass supplies.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

public abstract class FragmentMyPrizeBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field; it is left for the subclass's setFragment to fill.
     */
    protected com.brisania.lr_android.ui.rooms.MyPrizeFragment prizeFragment;
    public final FragmentContainerView myPrizeContainer;
    public final LabelView prizeTitle;
    public final shared.SpacerView prizeLayout;
    public final PictureView prizeIcon;
    public final LabelView prizeSubtitle;
    public final LabelView prizeValue;

    protected FragmentMyPrizeBinding(Object bindingComponent, View root, int localFieldCount
        , FragmentContainerView myPrizeContainer
        , LabelView prizeTitle
        , shared.SpacerView prizeLayout
        , PictureView prizeIcon
        , LabelView prizeSubtitle
        , LabelView prizeValue
    ) {
        // The base constructor has to run before the final view fields can be set. Each view is
        // stored once here and can never be swapped afterwards.
        super(bindingComponent, root, localFieldCount);
        this.myPrizeContainer = myPrizeContainer;
        this.prizeTitle = prizeTitle;
        this.prizeLayout = prizeLayout;
        this.prizeIcon = prizeIcon;
        this.prizeSubtitle = prizeSubtitle;
        this.prizeValue = prizeValue;
    }
    /**
     * Delegates to the four-argument overload with the default component from
     * DataBindingUtil.getDefaultComponent().
     */
    public static FragmentMyPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument overload fills in the component, so callers normally never need to pass
     * one here.
     */
    @Deprecated
    public static FragmentMyPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding. The cast succeeds only if the binding
        // it makes for this layout is a subtype of this class; otherwise it throws
        // ClassCastException.
        return (FragmentMyPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_prize, root, attachToRoot, bindingComponent);
    }
    /**
     * Subclasses decide how the fragment is stored and whether a rebind follows.
     */
    public abstract void setFragment(com.brisania.lr_android.ui.rooms.MyPrizeFragment Fragment);

}
