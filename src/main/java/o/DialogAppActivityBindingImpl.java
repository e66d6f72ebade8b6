/*
 * Binds a dialog layout to a PointsPotentialDialogFragment and an AppActivityDialogModel. The
 * fragment supplies three observable values (name, icon, description) that fill the text and image
 * views, and the model receives clicks on the action image. The setters set bits in dirtyFlags and
 * call MediaBrowserCompatItemReceiver, while the field-change callbacks only set bits.
 * RemoteActionCompatParcelizer() later reads and clears those bits and pushes only the affected
 * values to their views. The constructor leaves just the initial-bind bit set, so the first pass
 * also installs the click listener.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.dialogs.PointsPotentialDialogFragment;
import com.brisania.rewarded_play.R;

public class DialogAppActivityBindingImpl extends DialogAppActivityBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.write INCLUDES = null;

    /**
     * Maps three layout ids to slots 5, 6 and 7 of the bindings array, which the private
     * constructor reads as a View, a ProgressView and a ProgressContainerLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final RootLayout rootLayout;
    private final BoundImageView actionImage;
    private final View.OnClickListener actionClickCallback;

    // Pending changes: one bit per observed field (0x01-0x04), the fragment (0x08) and model (0x10) variables and the initial bind (0x20).
    private long dirtyFlags;

    public DialogAppActivityBindingImpl(BindingComponent bindingComponent, View view) {
        // The 8 matches the slots 0 through 7 that the private constructor reads from the returned
        // array.
        this(bindingComponent, view, Dw_(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogAppActivityBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 matches the three observed fields, local ids 0 to 2, that
        // RemoteActionCompatParcelizer(int, Object, int) handles.
        super(bindingComponent, view, 3, (View) bindings[5], (ProgressView) bindings[6], (ProgressContainerLayout) bindings[7], (BoundImageView) bindings[1], (BoundTextView) bindings[4], (BoundTextView) bindings[3]);
        // Starting at -1 sets every bit, but the call at the end of the constructor replaces it
        // with just the initial-bind bit 32.
        this.dirtyFlags = -1;

        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (BoundImageView) bindings[2];
        this.actionImage.setTag(null);
        write(view);
        // Source id 1 comes back to onCallbackClick, which does not check it because this is the
        // only callback.
        this.actionClickCallback = new BindingClickListener(this, 1);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending field bits are replaced by 32. Every
            // rebind mask in RemoteActionCompatParcelizer() includes 32, so all views are still
            // refreshed.
            this.dirtyFlags = 32;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(PointsPotentialDialogFragment pointsPotentialDialogFragment) {
        this.fragment = pointsPotentialDialogFragment;
        synchronized (this) {
            // Bit 8 is in the name, icon and description masks, so a new fragment rereads all
            // three observable values.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void setModel(AppActivityDialogModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 16 is in none of the rebind masks. The model is read only when a click arrives,
            // so changing it updates no view.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(31);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean RemoteActionCompatParcelizer(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the ids under which RemoteActionCompatParcelizer() passes the
        // name, icon and description fields. Any other id reports no change.
        if (localFieldId == 0) {
            return onChangeFragmentName((ObservableValue) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFragmentIcon((ObservableValue) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeFragmentDescription((ObservableValue) object, fieldId);
    }

    private boolean onChangeFragmentName(ObservableValue<String> observable, int fieldId) {
        // Only fieldId 0 marks the name bit; any other id returns false and leaves dirtyFlags
        // untouched. The icon and description handlers follow the same rule with bits 2 and 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFragmentIcon(ObservableValue<Drawable> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFragmentDescription(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        Drawable icon;
        String description;
        String name;
        long dirty;

        synchronized (this) {
            // Reading and clearing under the lock means a change that lands during this pass sets
            // fresh bits that are kept for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PointsPotentialDialogFragment pointsPotentialDialogFragment = this.fragment;
        AppActivityDialogModel model = this.model;

        String descriptionValue = null;
        Drawable boundIcon = null;

        // Mask 47 is every bit except the model bit 16. Example: after only the name field
        // changes, dirty is 1, so 1 & 41 reads the name while 1 & 42 and 1 & 44 are zero, leaving
        // the icon and description views alone.
        if ((dirty & 47) != 0) {
            if ((dirty & 41) != 0) {
                ObservableValue<String> nameField = pointsPotentialDialogFragment != null ? pointsPotentialDialogFragment.getName() : null;
                // Hands the current name field, or null when there is no fragment, to
                // RemoteActionCompatParcelizer under local id 0, the id the three-argument
                // overload routes to onChangeFragmentName.
                RemoteActionCompatParcelizer(0, nameField);
                if (nameField != null) {
                    name = nameField.get();
                }
                else {
                    name = null;
                }
            }
            else {
                name = null;
            }

            if ((dirty & 42) != 0) {
                ObservableValue<Drawable> iconField = pointsPotentialDialogFragment != null ? pointsPotentialDialogFragment.getIcon() : null;
                RemoteActionCompatParcelizer(1, iconField);
                if (iconField != null) {
                    icon = iconField.get();
                }
                else {
                    icon = null;
                }
            }
            else {
                icon = null;
            }

            if ((dirty & 44) != 0) {
                ObservableValue<String> descriptionField = pointsPotentialDialogFragment != null ? pointsPotentialDialogFragment.getDescription() : null;
                RemoteActionCompatParcelizer(2, descriptionField);
                if (descriptionField != null) {
                    descriptionValue = descriptionField.get();
                }
            }

            description = descriptionValue;
            boundIcon = icon;
        }
        else {
            // Every mask tested below is a subset of 47, so when this branch runs no view update
            // follows and these nulls are never applied.
            name = null;
            description = null;
        }

        if ((dirty & 42) != 0) {
            ImageBindingAdapters.setImage(this.iconImage, boundIcon);
        }

        if ((dirty & 41) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }

        if ((dirty & 44) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }

        // Only the initial-bind bit installs the listener, so it is set once per full invalidation
        // rather than on every value change.
        if ((dirty & 32) != 0) {
            ViewBindingAdapters.setDebouncedClickListener(this.actionImage, this.actionClickCallback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // A null model makes the click do nothing.
        AppActivityDialogModel model = this.model;
        if (model != null) {
            model.onActionClick();
        }
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = viewsWithIds;
        viewsWithIds.put(R.id.dialog_app_activity_center, 5);
        VIEWS_WITH_IDS.put(R.id.dialog_app_activity_container, 6);
        VIEWS_WITH_IDS.put(R.id.dialog_app_activity_progress_container, 7);
    }
}
