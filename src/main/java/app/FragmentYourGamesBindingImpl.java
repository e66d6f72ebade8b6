/*
 * Builds the your-games screen's binding and tracks whether a rebind is pending. The constructor
 * collects the views through mapBindings, hands them to the superclass, clears their lookup tags
 * and marks the binding dirty. The fragment variable arrives through setVariable or its setter,
 * which set a dirty bit and ask for a rebind. executeBindings then only clears the bits, because
 * no view reads the fragment.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.apps.YourGamesFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Concrete binding of fragment_your_games for the screen as it stands: the five containers (found
 * by tag) and the more-apps button (by id) that the screen reads, and its fragment variable. The
 * checked-in o.YourGamesFragmentBinding binds another form of the screen (five section flags the
 * screen does not have), so nothing here is bound to an observable.
 */
public class FragmentYourGamesBindingImpl extends FragmentYourGamesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the button is listed by id; it fills slot 6 of the seven-slot array mapBindings
     * returns, while slot 0 is the root and slots 1 to 5 are the containers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.your_games_install_more_apps_button, 6);
    }

    /**
     * Starting with every bit set keeps hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentYourGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentYourGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                , (FragmentContainerView) bindings[2]
                , (FragmentContainerView) bindings[3]
                , (MaterialButton) bindings[6]
                , (FragmentContainerView) bindings[4]
                , (FragmentContainerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // These tags only served mapBindings' lookup, so they are cleared once the views are in
        // the fields.
        fragmentContainerOne.setTag(null);
        fragmentContainerTwo.setTag(null);
        fragmentContainerThree.setTag(null);
        fragmentContainerFour.setTag(null);
        fragmentContainerFive.setTag(null);
        // Attaches this binding to the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything"; it sits above bit 1, which the fragment setter
            // uses.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.fragment == variableId) {
            setYourGamesFragment((YourGamesFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setYourGamesFragment(@Nullable YourGamesFragment fragment) {
        yourGamesFragment = fragment;
        synchronized (this) {
            // The rebind requested below runs executeBindings, which clears this bit again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is watched and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings reports false
            // until the next setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
