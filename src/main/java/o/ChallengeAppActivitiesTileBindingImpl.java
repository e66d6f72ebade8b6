/*
 * Maps the action button and goals list of challenge_app_activities_tile into the binding by id.
 * Only a dirty flag is tracked, because no variable or observable is bound, so every binding pass
 * just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds challenge_app_activities_tile: the tile hands its binding no variable, so the layout binds
 * no value; the tile fills the views itself. Written from the tile.
 */
public class ChallengeAppActivitiesTileBindingImpl extends ChallengeAppActivitiesTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so the
     * action button takes slot 1 and the goals list slot 2.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starting at -1 marks everything pending until the first executeBindings; invalidateAll later
     * resets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_activities_action, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.challenge_activities_goals, 2);
    }

    public ChallengeAppActivitiesTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 3 sizes the array for the root and the two mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIntArray));
    }

    private ChallengeAppActivitiesTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Button) objArr[1], (RecyclerView) objArr[2]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Requests the first pass, after which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returning false tells the caller the variable id was not handled, because the tile
        // passes none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does, because the tile sets the views' content
            // itself.
            this.dirtyFlags = 0;
        }
    }
}
