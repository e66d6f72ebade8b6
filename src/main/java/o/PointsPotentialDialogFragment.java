/*
 * Abstract data binding for the fragment_uninstall_message_tile layout. It holds a confirm button,
 * title and message labels, and an UninstallMessageTileFragment variable. The static helpers
 * inflate it through ViewDataBinding.inflateInternal and cast the result. setFragment is left to a
 * subclass, while getFragment reads the protected field directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.UninstallMessageTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class PointsPotentialDialogFragment extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final LabelView titleView;
    public final LabelView messageView;
    protected UninstallMessageTileFragment mFragment;

    public UninstallMessageTileFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(UninstallMessageTileFragment uninstallMessageTileFragment);

    /**
     * The two LabelView arguments go to titleView and then messageView, in that order.
     */
    protected PointsPotentialDialogFragment(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, LabelView shortcut, LabelView shortcut2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = materialButton;
        this.titleView = shortcut;
        this.messageView = shortcut2;
    }

    public static PointsPotentialDialogFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, whereas PointsHistoryFragment reads
        // defaultBindingComponent.
        return inflateDialogWithBinder(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointsPotentialDialogFragment inflateDialogWithBinder(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PointsPotentialDialogFragment) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uninstall_message_tile, root, attachToRoot, component);
    }
}
