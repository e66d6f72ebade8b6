/*
 * Generated data binding for a row with no bound variables. It maps three views, passes the views
 * with ids flag_iv_country_item and name_tv_country_item to the base class, and keeps a single
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TermsFragment extends DailyUsageFoundFragment {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final AppLayout boundView;

    static {
        // Maps each id to its slot in the mapBindings result. The root takes slot 0, which is why
        // 3 is passed as the view count.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.flag_iv_country_item, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.name_tv_country_item, 2);
    }

    public TermsFragment(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private TermsFragment(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppImageView) objArr[1], (AppTextView) objArr[2]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 at the end of construction.
        this.dirtyFlags = -1L;
        AppLayout appLayout = (AppLayout) objArr[0];
        this.boundView = appLayout;
        appLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flag only makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
