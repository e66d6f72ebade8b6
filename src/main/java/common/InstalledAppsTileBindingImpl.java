/*
 * Data-binding implementation that shows the fragment's observable title in the tile's title view.
 * Setting the fragment, or a change in its title, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers a listener on the
 * current title value and writes its string to the text view.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.apps.InstalledAppsTileFragment;
import o.BindingComponent;
import o.ObservableValue;
import o.TileRootLayout;
import o.TileTextView;

public class InstalledAppsTileBindingImpl extends InstalledAppsTileBinding {
    private  static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    private  static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private  long mDirtyFlags;
    private  final TileRootLayout mChildBinding;

    static {
        // Maps view ids to slots 2 to 4 of the array filled by mapBindings, matching the casts in
        // the private constructor.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.install_apps_search, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.install_apps_search_subtitle, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.install_apps_list, 4);
    }

    public InstalledAppsTileBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private InstalledAppsTileBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (RecyclerView) objArr[4], (SearchInputView) objArr[2], (TileTextView) objArr[3], (TileTextView) objArr[1]);
        // The all-ones start value is narrowed by invalidateAll below to bit 4, after the views'
        // tags have been cleared.
        this.mDirtyFlags = -1;
        this.tileTitle.setTag(null);
        this.mChildBinding = (TileRootLayout) objArr[0];
        this.mChildBinding.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means everything is stale; together with bit 1 for a title change and bit 2
            // for a new fragment, it falls inside the mask 7 checked in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(InstalledAppsTileFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 58 is the same variable id that setVariable accepts for the fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeFragmentTitle((ObservableValue) obj, i2);
    }

    private boolean onChangeFragmentTitle(ObservableValue<String> titleValue, int i) {
        // Only property id 0 marks the title dirty; any other id is ignored by returning false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InstalledAppsTileFragment fragment = this.mFragment;
        long dirtyMask = j & 7;
        String str = null;
        if (dirtyMask != 0) {
            ObservableValue<String> titleValue;
            if (fragment != null) {
                titleValue = fragment.getTitleLiveData();
            } else {
                titleValue = null;
            }
            // Registering under slot 0 sends later changes of this value to onFieldChange with id
            // 0; a null fragment or value drops the earlier registration.
            updateRegistration(0, titleValue);
            if (titleValue != null) {
                str = titleValue.get();
            }
        }
        if (dirtyMask != 0) {
            TextViewBindingAdapter.setText(this.tileTitle, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((InstalledAppsTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
