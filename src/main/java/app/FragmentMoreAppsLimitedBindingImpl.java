/*
 * Concrete binding for the limited-offers layout. The constructor maps six views, takes the root
 * and action button, creates the click callback and requests a first rebind. Dirty bits record
 * what changed: bit 1 for a new fragment and bit 4 for a full invalidation. executeBindings
 * attaches the debounced listener only for bit 4, and a click goes through onBindingClick to the
 * fragment's goBack when a fragment is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.more_apps.MoreAppsLimitedFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.BindingComponent;
import o.BindingClickListener;
import o.ContainerView;
import o.IconView;
import o.LabelView;
import util.BindingAdapters;

/**
 * Same click routing as the bonus-capped binding, but clicks reach the fragment's goBack.
 */
public class FragmentMoreAppsLimitedBindingImpl extends FragmentMoreAppsLimitedBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private final View.OnClickListener callback;
    // bits of pending rebinds
    private long dirtyFlags = -1;
    private final ContainerView rootView;
    // view ids mapped to their slots in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 0 and 1 are read as the root and action button, so these ids take slots 2 to 5.
        viewIdMap.put(R.id.offer_limit_image_container, 2);
        viewIdMap.put(R.id.offer_limit_image, 3);
        viewIdMap.put(R.id.offer_limit_title, 4);
        viewIdMap.put(R.id.offer_limit_body, 5);
    }

    public FragmentMoreAppsLimitedBindingImpl(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewIdMap));
    }

    private FragmentMoreAppsLimitedBindingImpl(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 becomes the body, slot 1 the button, slot 3 the image, slot 2 its container and
        // slot 4 the title.
        super(dataBindingComponent, view, 0, (LabelView) objArr[5], (MaterialButton) objArr[1], (IconView) objArr[3], (ContainerView) objArr[2], (LabelView) objArr[4]);
        this.rootView = (ContainerView) objArr[0];
        this.rootView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings acts on.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(MoreAppsLimitedFragment moreAppsLimitedFragment) {
        this.fragment = moreAppsLimitedFragment;
        synchronized (this) {
            // Bit 1 does not reattach the listener, and none is needed. onBindingClick reads
            // this.fragment at click time, so the new fragment takes effect on the next click.
            this.dirtyFlags |= 1;
        }
        // Uses the same variable id, 58, that setVariable matches.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreAppsLimitedFragment moreAppsLimitedFragment = this.fragment;
        if ((j & 4) != 0) {
            BindingAdapters.setDebouncedClickListener(this.actionButton, this.callback);
        }
    }

    @Override
    public final void onBindingClick(int i, View view) {
        MoreAppsLimitedFragment moreAppsLimitedFragment = this.fragment;
        if (moreAppsLimitedFragment != null) {
            moreAppsLimitedFragment.goBack();
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(58, f) stores f and returns true, while any other id leaves state
        // unchanged and returns false.
        if (58 == variableId) {
            setFragment((MoreAppsLimitedFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
