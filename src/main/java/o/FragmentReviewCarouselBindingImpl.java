/*
 * Builds a five-slot binding array with mapBindings, with the root layout in slot 0 and the four
 * mapped ids in slots 1 to 4. Each slot is cast to its view type and passed to the base
 * constructor in that order. Nothing is bound and no dirty flags exist: invalidateAll just
 * schedules a rebind, executeBindings is empty, and hasPendingBindings returns false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTextView;

import com.brisania.rewarded_play.R;

/**
 * The concrete binding of fragment_review_carousel (no file held it; written from its base
 * o.FragmentReviewCarouselBinding). The layout's views are found by id; it binds no variable.
 */
public class FragmentReviewCarouselBindingImpl extends FragmentReviewCarouselBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.review_carousel_header, 1);
        sViewsWithIds.put(R.id.review_carousel_list, 2);
        sViewsWithIds.put(R.id.review_carousel_title, 3);
        sViewsWithIds.put(R.id.review_carousel_subtitle, 4);
    }

    public FragmentReviewCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentReviewCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: header in slot 1, list in slot 2, title in slot 3, subtitle
        // in slot 4. A view of another type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SimpleView) bindings[1],
                (RecyclerView) bindings[2], (AppTextView) bindings[3], (AppTextView) bindings[4]);
        this.reviewCarouselLayout.setTag(null);
        setRootTag(root);
        // Schedules one rebind, which changes nothing because executeBindings is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
