/*
 * Base binding of the social tile with invites layout. It keeps the button, description, image and
 * bubble text views that its concrete form passes to the constructor. It also keeps a fragment
 * field that only bindFragment is declared to set. inflate goes through inflateInternal with the
 * default data-binding component and casts the result to this type.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.recruits.SocialTileWithInvitesFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.ContainerView;
import o.LabelView;

/**
 * The base binding of fragment_social_tile_with_invites whose concrete form is
 * o.SocialTileWithInvitesBindingImpl (no file held it; written from that class's constructor and
 * the social tile with invites, which reads its description and button).
 */
public abstract class SocialTileWithInvitesBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final LabelView description;
    public final ContainerView imageView;
    public final LabelView bubbleText;
    protected SocialTileWithInvitesFragment fragment;

    /**
     * Stores the four views in the order given; a subclass that swaps two arguments of the same
     * type would put the tile's texts on the wrong label.
     */
    protected SocialTileWithInvitesBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton button, LabelView description, ContainerView imageView, LabelView bubbleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.description = description;
        this.imageView = imageView;
        this.bubbleText = bubbleText;
    }

    public abstract void bindFragment(SocialTileWithInvitesFragment fragment);

    /**
     * With attachToRoot true, the inflated root is also added to root; the cast relies on the
     * layout's generated binding extending this class.
     */
    public static SocialTileWithInvitesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SocialTileWithInvitesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_tile_with_invites, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
