/*
 * Holds the views of fragment_social_tile_no_invites. The constructor maps the inflated tree once,
 * keeps the description text and the Material invite button, and tags the root with this binding.
 * The layout has no variable and no observed field, so executeBindings is empty, and setVariable,
 * onFieldChange and hasPendingBindings answer false.
 */
package app;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;


/**
 * The binding of fragment_social_tile_no_invites (no file held it; written from the social tile
 * without invites, which sets its description and listens to its invite button). It binds no
 * variable.
 */
public class SocialTileNoInviteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings: the description goes to 1 and the invite button to 2, because
     * slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description_social_tile_no_invites, 1);
        sViewsWithIds.put(R.id.button_social_tile_no_invites, 2);
    }

    public final TextView description;
    public final MaterialButton inviteButton;

    public SocialTileNoInviteBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: one for the root and one for each id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SocialTileNoInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.description = (TextView) bindings[1];
        this.inviteButton = (MaterialButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        // setRootTag marks the root with this binding so DataBindingUtil can find it from the
        // view. The root's own layout tag was cleared just before this call.
        setRootTag(root);
        invalidateAll();
    }

    public static SocialTileNoInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SocialTileNoInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_tile_no_invites, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules executeBindings, which binds nothing in this class.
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
