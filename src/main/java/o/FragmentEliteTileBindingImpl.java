/*
 * Binds an EliteTileFragment and a Boolean onto the elite tile layout. The Boolean switches
 * mboundView2 between VISIBLE and GONE. Clicks on actionButton and mboundView2 are forwarded to
 * the fragment's read and persistSession methods. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and applies only
 * the work whose mask is hit, attaching the click listeners only on a full rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment;
import com.brisania.rewarded_play.R;

public class FragmentEliteTileBindingImpl extends common.FragmentEliteTileBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The eight views found by resource id fill slots 3 to 10. Slots 0 to 2 are the tagged
        // views that the constructor clears.
        sViewsWithIds.put(R.id.elite_tile_stars_container, 3);
        sViewsWithIds.put(R.id.elite_tile_card_center, 4);
        sViewsWithIds.put(R.id.elite_tile_card_view, 5);
        sViewsWithIds.put(R.id.elite_tile_title, 6);
        sViewsWithIds.put(R.id.double_your_reward_subtitle, 7);
        sViewsWithIds.put(R.id.elite_tile_body, 8);
        sViewsWithIds.put(R.id.elite_tile_body_2, 9);
        sViewsWithIds.put(R.id.elite_tile_underline, 10);
    }

    private final TileTextView mboundView2;
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackTwo;
    private long mDirtyFlags = -1L;

    public FragmentEliteTileBindingImpl(BindingComponent component, View root) {
        // The array has 11 slots, indices 0 to 10.
        this(component, root, mapBindings(component, root, 11 , sIncludes, sViewsWithIds));
    }
    private FragmentEliteTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabelView) bindings[7], (LabelView) bindings[8], (LabelView) bindings[9], (com.google.android.material.button.MaterialButton) bindings[1], (common.ValueView) bindings[4], (ButtonView) bindings[5], (common.ViewabilityTracker) bindings[0], (InfoView) bindings[3], (LabelView) bindings[6], (BadgeView) bindings[10]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.logger.setTag(null);
        this.mboundView2 = (TileTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallbackOne = new BindingClickListener(this, 1);
        this.mCallbackTwo = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. setFragment uses 0x1 and setEnabled uses 0x2.
                mDirtyFlags = 0x4L;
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
    public void setFragment(EliteTileFragment Fragment) {
        // Bit 0x1 is tested by no mask in executeBindings, so setting the fragment changes no
        // view. Clicks pick up the new value when they happen.
        fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Visible) {
        // The value is stored in enabled and controls only the visibility of mboundView2.
        enabled = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // setVariable maps id 72 back to this setter.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment Fragment = fragment;
        java.lang.Boolean Visible = enabled;
        java.lang.Integer VISIBLEGONE = 0;
        boolean VisibleJavaLangBooleanFalse = false;
        // Mask 0x6 is hit when setEnabled has run or a full rebind is pending. Example:
        // setEnabled(TRUE) after a finished pass leaves flags at 0x2. 0x2 & 0x6 is 2, so
        // mboundView2 becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                    // A null Visible unboxes to false, hiding mboundView2 with GONE.
                    VisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(Visible);
                if((dirtyFlags & 0x6L) != 0) {
                    if(VisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    VISIBLEGONE = (VisibleJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are final, so attaching them once per full rebind is enough.
            ViewBindingAdapters.setDebouncedClickListener(this.actionButton, mCallbackOne);
            ViewBindingAdapters.setDebouncedClickListener(this.mboundView2, mCallbackTwo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(VISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // fragment is read when the click happens. A null fragment drops the click.
        if (sourceId == 1) {
            com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment Fragment = fragment;
            FragmentJavaLangObjectNull = (Fragment) != (null);
            if (FragmentJavaLangObjectNull) {
                Fragment.read();
            }
        }
        else if (sourceId == 2) {
            com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment Fragment = fragment;
            FragmentJavaLangObjectNull = (Fragment) != (null);
            if (FragmentJavaLangObjectNull) {
                Fragment.persistSession();
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((EliteTileFragment) variable);
        }
        else if (72 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
