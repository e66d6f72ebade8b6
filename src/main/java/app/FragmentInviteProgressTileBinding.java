/*
 * Holds typed references to the views and nested bindings of the invite progress tile layout, and
 * creates them by inflating that layout through the data-binding library. The three-argument
 * inflate passes the default binding component to the four-argument form. A concrete subclass must
 * supply setInviteViewModel, which takes an InviteProgressTileFragment.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.recruits.InviteProgressTileFragment;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentInviteProgressTileBinding extends ViewDataBinding {

protected InviteProgressTileFragment fragment;
public final RecyclerView recyclerView;
public final MaterialButton inviteButton;
public final IncludedBinding includedTop;
public final IncludedBinding includedBottom;
/**
 * The view and localFieldCount go to ViewDataBinding; the remaining arguments are stored once in
 * final fields and never change afterward.
 */
protected FragmentInviteProgressTileBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, MaterialButton inviteButton, IncludedBinding includedTop, IncludedBinding includedBottom) {
    super(bindingComponent, view, localFieldCount);
    this.recyclerView = recyclerView;
    this.inviteButton = inviteButton;
    this.includedTop = includedTop;
    this.includedBottom = includedBottom;
}

public static FragmentInviteProgressTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, BindingComponent.getDefaultComponent());
}

@Deprecated
public static FragmentInviteProgressTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding, so the cast succeeds only if the binding made for
    // this layout is of this type.
    return (FragmentInviteProgressTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_invite_progress_tile, viewGroup, attachToParent, bindingComponent);
}

public abstract void setInviteViewModel(InviteProgressTileFragment inviteProgressTileFragment);
}
