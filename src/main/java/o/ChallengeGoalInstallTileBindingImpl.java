/*
 * Binds the install tile's layout to the tile fragment it is given. setFragment stores the
 * fragment, hangs one callback on five of its observable fields, and copies their values onto the
 * three buttons through bindFragment, which runs again on every change. The data-binding dirty
 * flag is kept only so that hasPendingBindings and executeBindings can report and clear it,
 * because the views are set directly rather than in executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeGoalInstallTileFragment;

/**
 * Binds challenge_goal_install_tile: it keeps the tile it is given and shows the tile's fields on
 * the views the layout has (the install button's visibility and text colour, the secondary
 * button's visibility and text, the dismiss button's visibility), again whenever one changes; the
 * tile drives its buttons' clicks itself. Written from the tile.
 */
public class ChallengeGoalInstallTileBindingImpl extends ChallengeGoalInstallTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each button id to its slot in the array mapBindings fills; slot 0 holds the root view.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_goal_install_button, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_goal_secondary_button, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_goal_dismiss_button, 3);
    }

    public ChallengeGoalInstallTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 4 slots are the root plus the three buttons, so the size must grow if a view is
        // added to the static map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private ChallengeGoalInstallTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts read slots 1 to 3 and must match the indices put in the static block. The
        // local field count is 0 because no local observables are registered, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ChallengeInstallButton) objArr[1], (Button) objArr[2], (Button) objArr[3]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1 and asks for a rebind, and executeBindings later clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void setFragment(ChallengeGoalInstallTileFragment fragment) {
        this.mFragment = fragment;
        // With null there is nothing to bind, so the buttons keep whatever they last showed.
        if (fragment == null) return;
        // One callback is shared by all five fields, so any single change re-reads every field at
        // once.
        Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                bindFragment();
            }
        };
        fragment.primaryButtonVisible.addOnPropertyChangedCallback(rebind);
        fragment.secondaryButtonVisible.addOnPropertyChangedCallback(rebind);
        fragment.dismissButtonVisible.addOnPropertyChangedCallback(rebind);
        fragment.secondaryButtonText.addOnPropertyChangedCallback(rebind);
        fragment.buttonTextColor.addOnPropertyChangedCallback(rebind);
        // Binds once right away, so the buttons show the fragment's current values before any
        // field changes.
        bindFragment();
    }

    // A colour of 0 (none set yet) keeps the button's own text colour.
    private void bindFragment() {
        ChallengeGoalInstallTileFragment fragment = this.mFragment;
        if (fragment == null) return;
        this.installButton.setVisibility(fragment.primaryButtonVisible.get() ? View.VISIBLE : View.GONE);
        this.secondaryButton.setVisibility(fragment.secondaryButtonVisible.get() ? View.VISIBLE : View.GONE);
        this.dismissButton.setVisibility(fragment.dismissButtonVisible.get() ? View.VISIBLE : View.GONE);
        String secondaryText = fragment.secondaryButtonText.get();
        // Null or empty text leaves the button's existing text. For example, "" keeps the text the
        // layout gave it.
        if (secondaryText != null && !secondaryText.isEmpty()) this.secondaryButton.setText(secondaryText);
        if (fragment.buttonTextColor.get() != 0) this.installButton.setTextColor(fragment.buttonTextColor.get());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays nonzero from invalidateAll until executeBindings clears it.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is handled, and any other id returns false to show it was not
        // taken.
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((ChallengeGoalInstallTileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since bindFragment has already applied the values to the
            // views.
            this.dirtyFlags = 0;
        }
    }
}
