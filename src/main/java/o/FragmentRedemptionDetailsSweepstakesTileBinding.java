/*
 * Binds nothing in fragment_redemption_details_sweepstakes_tile: it only clears the root's tag and
 * records the root, so hasPendingBindings returns false and executeBindings does no work.
 */
package o;

import android.view.View;

import common.RedemptionDetailsSweepstakesBinding;

/**
 * The concrete binding the layout mapper builds for fragment_redemption_details_sweepstakes_tile.
 */
public class FragmentRedemptionDetailsSweepstakesTileBinding extends RedemptionDetailsSweepstakesBinding {
    public FragmentRedemptionDetailsSweepstakesTileBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Unlike the other tile bindings, construction here requests no rebind.
        root.setTag(null);
        setRootTag(root);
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
