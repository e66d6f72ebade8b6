/*
 * Data-binding class for a layout with two labels and a button, whose root visibility follows an
 * observable flag from the attached fragment. Setting the fragment, a change to that flag, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits and re-registers the flag. It shows the root when the flag is true and hides it
 * otherwise.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.UninstallMessageTileFragment;

public class OnboardingInfoModalFragment extends PointsPotentialDialogFragment  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final BindingRootView mRoot;

    // Group of property values to track when we should invalidate.
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstall_message_title, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstall_message_message, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.uninstall_message_button, 3);
    }

    public OnboardingInfoModalFragment(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingInfoModalFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, slot 0, which executeBindings registers for the
        // flag.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (LabelView) bindings[2]
            , (LabelView) bindings[1]
            );
        this.mRoot = (BindingRootView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlagChange((ObservableFlag) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFragment(UninstallMessageTileFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 58 is the one id that setVariable accepts for the fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    private boolean onFlagChange(ObservableFlag flag, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFlag visibleFlag = null;
        boolean visibleFlagGet = false;

        UninstallMessageTileFragment fragment = mFragment;
        int rootVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read the flag so that its change listener stays registered
            if (fragment != null) {
                visibleFlag = fragment.getEmptyState();
            }
            // Called even when the flag is null, so slot 0 follows whichever flag the current
            // fragment returns.
            updateRegistration(0, visibleFlag);


            if (visibleFlag != null) {
                visibleFlagGet = visibleFlag.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(visibleFlagGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // With no fragment or no flag, visibleFlagGet stays false and the root becomes GONE.
            rootVisibility = visibleFlagGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mRoot.setVisibility(rootVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set.
        if (58 == variableId) {
            setFragment((UninstallMessageTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
