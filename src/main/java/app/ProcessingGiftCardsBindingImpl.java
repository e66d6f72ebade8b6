/*
 * Binds the processing gift card tile layout, which has no variables or observable fields. The
 * constructor maps two views, the root container in slot 0 and the list found by id in slot 1, and
 * passes both to the superclass. The single dirty bit set by invalidateAll is cleared by
 * executeBindings, which touches no views.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import o.BindingComponent;
import o.ContainerLayout;

public class ProcessingGiftCardsBindingImpl extends FragmentProcessingGiftCardTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The list is found by id at slot 1; slot 0 is always the root.
        VIEW_IDS.put(R.id.processing_gift_card_list, 1);
    }

    private long dirtyFlags = -1;

    public ProcessingGiftCardsBindingImpl(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, VIEW_IDS));
    }

    private ProcessingGiftCardsBindingImpl(BindingComponent component, View view, Object[] objArray) {
        // 0 observable slots, so onFieldChange is never consulted.
        super(component, view, 0, (ContainerLayout) objArray[0], (RecyclerView) objArray[1]);
        toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable or field has its own.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit makes hasPendingBindings false after a single pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
