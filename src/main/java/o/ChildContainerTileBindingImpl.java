/*
 * Binds the child-container tile layout. showContent decides whether the tappable content
 * container is shown, and taps on it go to the TileClickHandler stored by setCampaign. Setters OR
 * a bit into dirtyFlags (1 campaign, 2 showContent, 4 full refresh) and request a rebind, and
 * executeBindings takes and clears those bits to apply only what changed. No observables are
 * registered, so onFieldChange never marks anything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

public class ChildContainerTileBindingImpl extends ChildContainerTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives mapBindings slot 2 for the fragment host view, which has no binding expression.
     */
    private static final SparseIntArray viewsWithIds;
    private final TileLayout childContainer;
    private final TileTextView contentContainer;
    private final View.OnClickListener clickListener;
    // Bit set of the bindings that still have to be applied to the views.
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_child_container, 2);
    }

    public ChildContainerTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Three slots, 0 to 2: root, content container and fragment host.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private ChildContainerTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that returns false for everything.
        super(bindingComponent, view, 0, (FragmentContainerView)bindings[2]);
        this.dirtyFlags = -1;
        TileLayout constraintLayout = (TileLayout) bindings[0];
        this.childContainer = constraintLayout;
        constraintLayout.setTag((Object)null);
        TileTextView linearLayoutCompat = (TileTextView) bindings[1];
        this.contentContainer = linearLayoutCompat;
        linearLayoutCompat.setTag((Object)null);
        setRootTag(view);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers both the click-listener attach and the visibility update,
            // because mask 6 includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirty = this.dirtyFlags;
            boolean pending = false;
            if (dirty != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void setCampaign(TileClickHandler campaign) {
        this.campaign = campaign;
        synchronized (this) {
            // executeBindings never tests bit 1; the handler is read at tap time in
            // onBindingClick, so no view depends on it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setShowContent(Boolean showContent) {
        this.showContent = showContent;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Starts at 0 (VISIBLE) and switches to GONE only when content is not shown.
        int visibility = 0;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TileClickHandler campaign = this.campaign;
        Boolean showContent = this.showContent;
        if ((dirty & 6) != 0) {
            // safeUnbox turns null into false, so an unset showContent hides the container. For
            // example, setShowContent(null) sets bit 2, contentShown is false and visibility
            // becomes 8 (GONE).
            boolean contentShown = ViewDataBinding.safeUnbox(showContent);
            if ((dirty & 6) != 0) {
                if (contentShown) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            if (!contentShown) {
                visibility = 8;
            }
        }
        if ((dirty & 4) != 0) {
            // The click listener is attached only on a full refresh.
            BindingAdapters.setDebouncedClickListener(this.contentContainer, this.clickListener);
        }
        if ((dirty & 6) != 0) {
            this.contentContainer.setVisibility(visibility);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // The handler is read at tap time; if none is set, the tap does nothing.
        TileClickHandler campaign = this.campaign;
        if (campaign != null) {
            campaign.onTileClicked();
        }
    }
}
