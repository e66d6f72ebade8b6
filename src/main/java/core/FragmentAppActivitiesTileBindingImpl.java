/*
 * Looks up the activities page's four section containers and its message view once, in the
 * constructor. Afterwards it never rebinds: invalidateAll and executeBindings do nothing, and
 * hasPendingBindings is always false.
 */
package core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

import o.StyledTextView;

/**
 * The installed-app tile's activities page (fragment_app_activities_tile): the containers of its
 * four sections (active, expired, expiring, in-app purchases) and its message; the page variable
 * binds nothing.
 */
public class FragmentAppActivitiesTileBindingImpl extends FragmentAppActivitiesTileBinding {
    public FragmentAppActivitiesTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are passed, so onFieldChange never fires. An id missing from the
        // layout yields a null field.
        super(bindingComponent, root, 0,
                (FragmentContainerView) root.findViewById(R.id.app_activity_active_activities),
                (FragmentContainerView) root.findViewById(R.id.app_activity_active_expired),
                (FragmentContainerView) root.findViewById(R.id.app_activity_active_expiring),
                (FragmentContainerView) root.findViewById(R.id.app_activity_active_in_app_purchases),
                (StyledTextView) root.findViewById(R.id.app_activities_message));
        setRootTag(root);
    }

    @Override
    public void setTileFragment(com.brisania.lr_android.ui.rooms.tiles.AppActivitiesTileFragment tileFragment) {
        // Only stores the fragment, with no rebind request, since no binding expression reads it.
        this.tileFragment = tileFragment;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the fragment reaches this binding only through setTileFragment.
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
