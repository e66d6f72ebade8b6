/*
 * Finds the invites tile's four views by id once, at construction, and keeps them in final fields.
 * With no variables to bind, its dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package common;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the recruit progress screen's invites tile (fragment_invite_progress_tile), written from
 * InviteProgressTileFragment: its title, subtitle, button and the recruits' grid; no bound variables.
 * (app.FragmentInviteProgressTileBinding names the same layout with included top and bottom
 * bindings that no file holds.)
 */
public class InviteProgressTileBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so slots 1
   * to 4 match the fields the private constructor casts.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.title_invite_progress_tile, 1);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.subtitle_invite_progress_tile, 2);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.recycler_view_invite_progress_tile, 3);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.button_invite_progress_tile, 4);
  }

  public final AppTextView title;
  public final AppTextView subtitle;
  public final RecyclerView recyclerView;
  public final MaterialButton button;

  private long mDirtyFlags = -1L;

  public InviteProgressTileBinding(o.BindingComponent bindingComponent, View root) {
    // Asks for 5 slots: the root plus the four ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InviteProgressTileBinding(o.BindingComponent bindingComponent, View root, Object[] os) {
    super(bindingComponent, root, 0);
    this.title = (AppTextView) os[1];
    this.subtitle = (AppTextView) os[2];
    this.recyclerView = (RecyclerView) os[3];
    this.button = (MaterialButton) os[4];
    ((View) os[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static InviteProgressTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    return (InviteProgressTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_invite_progress_tile, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the whole binding dirty; requestRebind schedules executeBindings,
        // which clears it again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched and no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there are no bound values to write to the views.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id but stores nothing, so setting any variable changes no view.
    return true;
  }
}
