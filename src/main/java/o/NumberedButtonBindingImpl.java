/*
 * Binds label and title texts, container and badge visibility, and the button's opacity and click
 * handling from the values declared in NumberedButtonBinding. Each setter stores a value, sets one
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, computes derived
 * values only for changed inputs, then writes just the affected views. A click reaches the
 * listener through callback.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NumberedButtonBindingImpl extends NumberedButtonBinding implements GiftCardProgressTileFragment.Callback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout root;
    private final ButtonView buttonView;
    private final LabelView subtitleView;
    private final LabelView badgeView;
    private final View.OnClickListener callback;

    private long mDirtyFlags;

    static {
        INCLUDES = null;
        // With no id map, all seven views are located by their binding tags.
        sViewsWithIds = null;
    }

    public NumberedButtonBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private NumberedButtonBindingImpl(BindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0, (ContainerView) bindings[2],
                (ContainerView) bindings[4], (LabelView) bindings[6]);
        // Every bit is set until invalidateAll narrows it to 0x40, the full-rebind bit.
        mDirtyFlags = -1L;
        button.setTag(null);
        container.setTag(null);
        titleView.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        buttonView = (ButtonView) bindings[1];
        buttonView.setTag(null);
        subtitleView = (LabelView) bindings[3];
        subtitleView.setTag(null);
        badgeView = (LabelView) bindings[5];
        badgeView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new GiftCardProgressTileFragment(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every executeBindings mask, so every view refreshes.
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
     * Bit 0x1; the label text is written to titleView.
     */
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Bit 0x2; controls the container's visibility.
     */
    @Override
    public void setHidden(Boolean Hidden) {
        this.hidden = Hidden;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Bit 0x4; the title is written to subtitleView, not titleView.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    /**
     * Bit 0x8; controls the opacity and the click adapter's active state.
     */
    @Override
    public void setActive(Boolean Active) {
        this.active = Active;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in no executeBindings mask; callback reads the listener at click time.
     */
    @Override
    public void setListener(ClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    /**
     * Bit 0x20; controls badgeView visibility.
     */
    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing here schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets a setter called during binding schedule its own
        // rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        Boolean hidden = this.hidden;
        CharSequence title = this.title;
        Boolean active = this.active;
        ClickListener listener = this.listener;
        Boolean visible = this.visible;

        int mContentViewBoolVisibleContinuousGone = 0;
        int mContentVisibleViewGone = 0;
        boolean mActive = false;
        float mActiveViewAlpha04Float = 0.0f;

        if ((dirtyFlags & 0x42L) != 0) {
            // The container is VISIBLE when hidden is true and GONE otherwise; a null hidden
            // unboxes to false, so the container is GONE.
            boolean mHidden = safeUnbox(hidden);
            if ((dirtyFlags & 0x42L) != 0) {
                if (mHidden) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            mContentViewBoolVisibleContinuousGone = mHidden ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            mActive = safeUnbox(active);
            if ((dirtyFlags & 0x48L) != 0) {
                if (mActive) {
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }
            // Active true gives full opacity; false or null gives 0.3, so a null active leaves the
            // button at 30% alpha.
            mActiveViewAlpha04Float = ((mActive) ? 1.0f : 0.3f);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean mVisible = safeUnbox(visible);
            if ((dirtyFlags & 0x60L) != 0) {
                if (mVisible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Visible true shows the badge; false or null sets it to GONE.
            mContentVisibleViewGone = mVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // Reruns whenever active changes or on a full rebind, passing the same callback with
            // the new active state.
            ClickBindingAdapter.setOnClick(this.button, this.callback, mActive);
            // setAlpha requires API 11.
            if (getBuildSdkInt() >= 11) {
                this.buttonView.setAlpha(mActiveViewAlpha04Float);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.container.setVisibility(mContentViewBoolVisibleContinuousGone);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.badgeView.setVisibility(mContentVisibleViewGone);
        }
    }

    @Override
    public final void callback(int sourceId, View source) {
        final ClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick();
        }
    }
}
