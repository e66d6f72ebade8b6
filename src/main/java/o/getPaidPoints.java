/*
 * Abstract data binding for the fragment_redemption layout. It exposes that layout's views as
 * public final fields, which a concrete binding fills through the protected constructor. It also
 * keeps a RedemptionFragment variable that subclasses set in bindFragment. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the layout id and cast the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.RedemptionFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class getPaidPoints extends ViewDataBinding {
    public final onInitializeAccessibilityNodeInfo body;
    public final FragmentContainerView container;
    public final setShortcut firstBox;
    public final setShortcut firstBoxText;
    public final onInitializeAccessibilityNodeInfo footer;
    public final MaterialButton historyButton;
    /**
     * Protected so the concrete subclass's bindFragment can store the fragment the layout's
     * expressions refer to.
     */
    protected RedemptionFragment mFragment;
    public final ButtonView rewardClaim;
    public final setShortcut secondBox;
    public final setShortcut secondBoxText;
    public final MaterialButton storeButton;
    public final AFLogger5 toolbar;
    public final getThemeResId toolbarLayout;

    public abstract void bindFragment(RedemptionFragment redemptionFragment);

    /**
     * Parameters come in a different order from the field declarations, and body and footer share
     * one type. Swapping two arguments of the same type would therefore still compile but bind the
     * wrong views.
     */
    protected getPaidPoints(Object obj, View view, int i, onInitializeAccessibilityNodeInfo onInitializeAccessibilityNodeInfo, setShortcut firstBox2, setShortcut secondBox2, AFLogger5 toolbar2, FragmentContainerView container2, getThemeResId toolbarLayout2, setShortcut firstBoxText2, setShortcut secondBoxText2, MaterialButton historyButton2, MaterialButton storeButton2, ButtonView rewardClaim2, onInitializeAccessibilityNodeInfo footer2) {
        super(obj, view, i);
        this.body = onInitializeAccessibilityNodeInfo;
        this.firstBox = firstBox2;
        this.secondBox = secondBox2;
        this.toolbar = toolbar2;
        this.container = container2;
        this.toolbarLayout = toolbarLayout2;
        this.firstBoxText = firstBoxText2;
        this.secondBoxText = secondBoxText2;
        this.historyButton = historyButton2;
        this.storeButton = storeButton2;
        this.rewardClaim = rewardClaim2;
        this.footer = footer2;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static getPaidPoints inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean redirectResult) {
        // The boolean is passed through unchanged as the attach-to-parent flag.
        return inflate(layoutInflater, parent, redirectResult, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply its own binding component instead of the default one.
     */
    @Deprecated
    public static getPaidPoints inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean redirectResult, Object obj) {
        // The cast holds only if the binding generated for fragment_redemption extends this class.
        // Otherwise it throws ClassCastException.
        return (getPaidPoints) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_redemption, parent, redirectResult, obj);
    }
}
