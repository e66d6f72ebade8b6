/*
 * Data binding for the follow-step item layout, which exposes its title, subtitle and button
 * labels. The static inflate passes the default binding component to inflateWithBinding, and that
 * method asks ViewDataBinding to inflate element_follow_step_item. Subclasses implement the three
 * text setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FollowStepItemBinding extends ViewDataBinding
{
    public final LabelView buttonView;
    protected String buttonText;
    public final LabelView subtitleView;
    protected String subtitleText;
    public final LabelView titleView;
    protected String titleText;
    
    /**
     * The label views come from the caller, and o, view and n go unchanged to the ViewDataBinding
     * constructor.
     */
    protected FollowStepItemBinding(final Object o, final View view, final int n, final LabelView titleView, final LabelView subtitleView, final LabelView buttonView) {
        super(o, view, n);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
    }
    
    /**
     * b is the attach-to-parent flag, which is passed unchanged to layout inflation.
     */
    public static FollowStepItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflateWithBinding(layoutInflater, viewGroup, b, BindingComponents.getDefaultComponent());
    }
    
    @Deprecated
    public static FollowStepItemBinding inflateWithBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (FollowStepItemBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_follow_step_item, viewGroup, b, o);
    }
    
    public abstract void setButtonText(final String p0);
    
    public abstract void setSubtitle(final String p0);
    
    public abstract void setTitle(final String p0);
}
