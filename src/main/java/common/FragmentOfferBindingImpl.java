/*
 * Looks up the offer screen's two views by id on the given root instead of through a binding map,
 * and attaches the dev menu button's listener once in the constructor. Both variables are plain
 * fields with no observed state, so every rebind hook here is a no-op.
 */
package common;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

/**
 * The offer screen's layout (fragment_offer_screen): the developer menu button opens the handler's
 * menu.
 */
public class FragmentOfferBindingImpl extends FragmentOfferBinding {
    public FragmentOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (FragmentContainerView) root.findViewById(R.id.fragment_child_container),
                (Button) root.findViewById(R.id.offer_dev_menu_button));
        setRootTag(root);
        devMenuButton.setOnClickListener(view -> {
            // The handler is read when the click happens, so a handler set after construction is
            // still used. A click before any handler is set does nothing.
            DevMenuHandler handler = mDevMenuHandler;
            if (handler != null) {
                handler.showDevMenu();
            }
        });
    }

    @Override
    public void setDevMenuHandler(DevMenuHandler devMenuHandler) {
        this.mDevMenuHandler = devMenuHandler;
    }

    @Override
    public void setStarted(long started) {
        this.mStarted = started;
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
