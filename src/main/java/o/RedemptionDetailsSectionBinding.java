/*
 * Binds a section made of a container holding one included header whose title is set from a fixed
 * string resource. The header at slot 1 is watched as local field 0, and a change it reports sets
 * bit 1. A full reset sets bit 2, the only bit the no-argument RemoteActionCompatParcelizer acts
 * on before it passes the header to read. Reset, pending checks and the lifecycle owner are
 * forwarded to the header so both stay in step.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RedemptionDetailsSectionBinding extends RedemptionSweepstakesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final ContainerLayout mboundView0;

    static {
        // The header layout is included in the root view at slot 0 and fills slot 1, giving the
        // two slots passed to mapBindings; no view has a bare id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, new String[]{"element_redemption_details_section_header"}, new int[]{1},
                new int[]{com.brisania.rewarded_play.R.layout.element_redemption_details_section_header});
    }

    public RedemptionDetailsSectionBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private RedemptionDetailsSectionBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (SectionHeaderBinding) objArr[1]);
        write(this.header);
        this.mboundView0 = (ContainerLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The header is reset before this binding's own MediaBrowserCompatItemReceiver call, so
        // both have work pending when the pass runs.
        this.header.MediaBrowserCompatSearchResultReceiver();
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        // The lock covers only this binding's flags; the header is asked after it is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.MediaDescriptionCompat()) {
            return true;
        }
        return false;
    }

    @Override
    public void RemoteActionCompatParcelizer(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.RemoteActionCompatParcelizer(lifecycleOwner);
        this.header.RemoteActionCompatParcelizer(lifecycleOwner);
    }

    @Override
    public boolean RemoteActionCompatParcelizer(int i, Object obj, int i2) {
        // Only local field 0, the header, is watched; any other slot returns false.
        if (i != 0) {
            return false;
        }
        return onHeaderChanged((SectionHeaderBinding) obj, i2);
    }

    private boolean onHeaderChanged(SectionHeaderBinding sectionHeaderBinding, int i) {
        // Only a property id of 0 (the whole header) sets bit 1 and reports that a pass is needed.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only after a full reset; the text comes from the resources of whatever
        // MediaBrowserCompatCustomActionResultReceiver() returns.
        if ((j & 2) != 0) {
            this.header.setTitle(MediaBrowserCompatCustomActionResultReceiver().getResources()
                    .getString(com.brisania.rewarded_play.R.string.redemption_details_sweepstakes_header));
        }
        // Runs on every pass, even when no bit was set.
        read(this.header);
    }
}
