/*
 * Binds a two-view layout, a ContentLayout root and a single text view, and turns taps on that
 * text into a call on a TextClickHandler with the bound text. A single dirty bit drives attaching
 * the click listener on the first rebind. The handler and text are read when the click happens, so
 * values set after binding still reach the handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends ContainerBindingBase implements BindingClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ContentLayout container;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    public ContainerBinding(final BindingComponent bindingComponent, final View view) {
        // Two view slots with no includes and no id map: slot 0 is the root and slot 1 is the text
        // view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, ContainerBinding.sIncludes, ContainerBinding.sViewsWithIds));
    }

    private ContainerBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (AppTextView)array[1]);
        // Set to all bits until invalidateAll narrows it to the one bit this binding uses.
        this.dirtyFlags = -1L;
        this.container = (ContentLayout)array[0];
        this.container.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(view);
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings tests; it attaches the click listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags together under the lock, so a concurrent invalidation is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TextClickHandler handler = super.handler;
        final String text = super.text;
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ClickBindingAdapter.setClickListener(this.textView, this.clickListener);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, since the super constructor is given a count of 0,
        // so there is nothing to react to.
        return false;
    }

    @Override
    public final void onBindingClick(final int n, final View view) {
        // Reads the current handler and text when the click happens. A null handler makes the tap
        // a no-op, while a null text is passed through as is.
        final TextClickHandler handler = super.handler;
        final String text = super.text;
        if (handler != null) {
            handler.onTextClick(text);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
