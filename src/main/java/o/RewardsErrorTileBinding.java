/*
 * Declares the views and two callback variables of the fragment_rewards_error_tile_fragment layout
 * and leaves their setters to a subclass. inflate hands the layout id to
 * ViewDataBinding.inflateInternal, and the constructor stores the four views it is given.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class RewardsErrorTileBinding extends ViewDataBinding {
    public final LabelView errorBody;
    public final MaterialButton errorButton;
    public final LabelView errorHavingTrouble;
    public final LabelView errorTitle;
    /**
     * Receives error-button clicks through the subclass; it is read at click time, so it may be
     * set after inflation.
     */
    protected ErrorListener errorListener;
    /**
     * Receives the having-trouble click through the subclass and is likewise read at click time.
     */
    protected RewardsCallback rewardsCallback;

    public abstract void setErrorListener(ErrorListener listener);

    public abstract void setRewardsCallback(RewardsCallback callback);

    /**
     * Parameters arrive in the order body, button, title, having-trouble, which differs from the
     * field order above.
     */
    protected RewardsErrorTileBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelView body, MaterialButton button, LabelView title, LabelView havingTrouble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorBody = body;
        this.errorButton = button;
        this.errorTitle = title;
        this.errorHavingTrouble = havingTrouble;
    }

    public static RewardsErrorTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsErrorTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RewardsErrorTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards_error_tile_fragment, root, attachToRoot, component);
    }
}
