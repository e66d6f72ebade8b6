/*
 * Binds the profile layout, which has no variables or observable fields, so it only locates views.
 * mapBindings fills eight slots: the root ScrollView at 0, which this class keeps, and seven views
 * found by id at 1 to 7. The constructor passes those seven to ProfileBinding in that class's
 * parameter order, not slot order. invalidateAll sets one bit, and executeBindings clears it
 * without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.rewarded_play.R;
import o.BindingComponent;
import o.LabelView;

public class ProfileBindingImpl extends ProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 7: pager, tab bar, three guidelines and two labels.
        VIEW_IDS.put(R.id.profilePager, 1);
        VIEW_IDS.put(R.id.tabLayout, 2);
        VIEW_IDS.put(R.id.leftGL, 3);
        VIEW_IDS.put(R.id.rightGL, 4);
        VIEW_IDS.put(R.id.topGL, 5);
        VIEW_IDS.put(R.id.profileTitleTv, 6);
        VIEW_IDS.put(R.id.textView, 7);
    }

    private long dirtyFlags = -1;
    private final ScrollView scrollView;

    public ProfileBindingImpl(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, VIEW_IDS));
    }

    private ProfileBindingImpl(BindingComponent component, View view, Object[] objArray) {
        // 0 observable slots; the casts must match the view types in the layout, or a
        // ClassCastException is thrown here.
        super(component, view, 0, (GuidelineView) objArray[3], (ViewPager2) objArray[1], (LabelView) objArray[6], (GuidelineView) objArray[4], (TabBar) objArray[2], (LabelView) objArray[7], (GuidelineView) objArray[5]);
        scrollView = (ScrollView) objArray[0];
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since nothing here is bound by a variable.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
