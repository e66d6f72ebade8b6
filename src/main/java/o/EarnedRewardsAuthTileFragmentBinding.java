/*
 * Declares the abstract data-binding base for a tile layout: it holds the image, label and list
 * views found in the layout plus protected joined and title variables, and leaves their setters to
 * a generated subclass that inflateInternal returns.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class EarnedRewardsAuthTileFragmentBinding extends ViewDataBinding
{
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final IconImageView rootView;
    protected Boolean joined;
    protected CharSequence title;
    public final LabelView titleView;
    
    protected EarnedRewardsAuthTileFragmentBinding(final Object o, final View view, final int n, final IconImageView rootView, final LabelView titleView, final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(o, view, n);
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
    
    public static EarnedRewardsAuthTileFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses the library's default binding component; the boolean says whether the inflated view
        // is attached to the given parent.
        return inflateInternal(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static EarnedRewardsAuthTileFragmentBinding inflateInternal(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast holds only if the generated binding for this layout extends this class;
        // otherwise a ClassCastException is thrown.
        return (EarnedRewardsAuthTileFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_earned_rewards_auth_tile_fragment, viewGroup, b, o);
    }
    
    public abstract void setJoined(final Boolean p0);
    
    public abstract void setTitle(final CharSequence p0);
}
