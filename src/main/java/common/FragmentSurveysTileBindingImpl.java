/*
 * Binds the survey list tile's layout to a SurveysTileFragment. The public constructor has
 * mapBindings collect the root and eight views by id into a nine-slot array, passes the typed
 * views to the base binding and marks the whole layout dirty. setFragment and invalidateAll record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and, when either is set, gives the three sort buttons click listeners that call the
 * fragment's sortSurveys with a PointsComparator, LoiComparator or IrComparator.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisania.lr_android.ui.rooms.tiles.surveys.IrComparator;
import com.brisania.lr_android.ui.rooms.tiles.surveys.LoiComparator;
import com.brisania.lr_android.ui.rooms.tiles.surveys.PointsComparator;
import com.brisania.lr_android.ui.rooms.tiles.surveys.SurveysTileFragment;

import o.BindingComponent;

/**
 * The survey list tile's binding (fragment_surveys_tile), as the layout mapper constructs it: its
 * views by id, and each order button sorting the tile's surveys with its comparator.
 */
public class FragmentSurveysTileBindingImpl extends FragmentSurveysTileBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 8.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final View mboundView0;

    static {
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_sort_points, 1);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_sort_length, 2);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_sort_match, 3);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_loading, 4);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_error, 5);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_empty, 6);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_swipe_refresh, 7);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.surveys_list, 8);
    }

    public FragmentSurveysTileBindingImpl(BindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_INDEXES));
    }

    private FragmentSurveysTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (SwipeRefreshLayout) bindings[7], (RecyclerView) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass installs the listeners; they are null ones
        // if no fragment is set yet.
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable SurveysTileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the same lock the setters use, so a change made during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SurveysTileFragment tile = fragment;
        // 0x3 covers both bits. After construction the flags are 0x2, and after setFragment they
        // are at least 0x1; either value installs the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no fragment each button's listener is cleared. Otherwise each tap builds a new
            // comparator and hands it to the captured fragment.
            sortByPoints.setOnClickListener(tile == null ? null : view -> tile.sortSurveys(new PointsComparator()));
            sortByLength.setOnClickListener(tile == null ? null : view -> tile.sortSurveys(new LoiComparator()));
            sortByMatch.setOnClickListener(tile == null ? null : view -> tile.sortSurveys(new IrComparator()));
        }
    }
}
