/*
 * Binds the handler, data, label, active and subtitle values held by HeaderBinding to an icon, two
 * label views and an action view. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * updates only the views whose bits are set. A click on the action view comes back through
 * callback, which passes the current data to the current handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconButtonBindingImpl extends HeaderBinding implements GiftCardProgressTileFragment.Callback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the view id of element_message_icon to slot 5, so mapBindings finds that view by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ButtonView button;
    private final ActionView actionButton;
    private final View.OnClickListener callback;

    private long mDirtyFlags;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_message_icon, 5);
    }

    public IconButtonBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings fills six slots from the root; the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private IconButtonBindingImpl(BindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0, (IconView) bindings[2],
                (IconView) bindings[5], (LabelView) bindings[4], (LabelView) bindings[3]);
        // Starts with every bit set, but invalidateAll at the end replaces this with the
        // full-rebind bit 0x40.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        iconView.setTag(null);
        subtitleView.setTag(null);
        labelView.setTag(null);
        button = (ButtonView) bindings[0];
        button.setTag(null);
        actionButton = (ActionView) bindings[1];
        actionButton.setTag(null);
        setRootTag(root);
        // listeners
        callback = new GiftCardProgressTileFragment(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask tested in executeBindings, so every view is
            // refreshed, including the click listener.
            mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handler (0x2) and data (0x4) feed no view directly; callback reads them at click time, so
     * their rebind changes nothing on screen.
     */
    @Override
    public void setHandler(ActionHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setData(ActionData data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives the icon tint through mask 0x50, which also fires on a full rebind.
     */
    @Override
    public void setActive(Boolean Active) {
        this.active = Active;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during binding sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionHandler handler = this.handler;
        ActionData data = this.data;
        String label = this.label;
        Boolean active = this.active;
        String subtitle = this.subtitle;

        int mTitleViewBoolTintLightGreyPink = 0;

        if ((dirtyFlags & 0x50L) != 0) {
            // A null active unboxes to false and gives the pink tint; active true gives
            // light_grey.
            boolean mActive = safeUnbox(active);
            if ((dirtyFlags & 0x50L) != 0) {
                if (mActive) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            mTitleViewBoolTintLightGreyPink = getColorFromResource(this.iconView,
                    mActive ? com.brisania.rewarded_play.R.color.light_grey : com.brisania.rewarded_play.R.color.pink);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // Image tint lists exist only from API 21, so older builds leave the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateListHelper.valueOf(mTitleViewBoolTintLightGreyPink));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        // callback reads handler and data at click time, so the listener never needs reattaching
        // after those values change.
        if ((dirtyFlags & 0x40L) != 0) {
            ActionViewBindingAdapter.setClickListener(this.actionButton, this.callback);
        }
    }

    @Override
    public final void callback(int sourceId, View callbackArg_0) {
        final ActionHandler handler = this.handler;
        final ActionData data = this.data;
        // With no handler the click is ignored; data is passed as it is, possibly null.
        if (handler != null) {
            handler.onAction(data);
        }
    }
}
