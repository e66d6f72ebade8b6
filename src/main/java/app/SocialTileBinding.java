/*
 * Holds the views of fragment_social_tile. The constructor maps the inflated tree once, keeps the
 * container FrameLayout and tags the root with this binding. The layout has no variable and no
 * observed field, so executeBindings is empty, and setVariable, onFieldChange and
 * hasPendingBindings answer false.
 */
package app;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;


/**
 * The binding of fragment_social_tile (no file held it; written from the social tile, which
 * inflates it and hosts its child tile in the container). It binds no variable.
 */
public class SocialTileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The container takes
     * slot 1 because slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.social_tile_container, 1);
    }

    public final FrameLayout container;

    public SocialTileBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: the root at 0 and the container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SocialTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        // setRootTag marks the root with this binding so DataBindingUtil can find it from the
        // view. The root's layout tag was cleared just before this call.
        setRootTag(root);
        invalidateAll();
    }

    public static SocialTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SocialTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
