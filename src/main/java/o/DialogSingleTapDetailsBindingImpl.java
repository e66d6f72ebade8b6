/*
 * Locates the views of the single-tap details layout without binding any data. It has no variables
 * and no observed fields, so a binding pass only clears dirtyFlags. The constructor maps seven ids
 * to array slots, passes those slots to the superclass in its parameter order, and schedules one
 * initial pass through invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

public class DialogSingleTapDetailsBindingImpl extends DialogSingleTapDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    private final RootLayout rootLayout;

    private long dirtyFlags;

    public DialogSingleTapDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        // The 8 covers slot 0 for the root layout plus the seven ids mapped to slots 1 to 7 in the
        // static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogSingleTapDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from the id order. Slot 2, mapped from
        // dialog_ignite_active, becomes primaryButton, slot 1 becomes dialogSingleTapActive, and
        // slot 4 (dialog_ignite_version) becomes dialogIgniteVersion.
        super(bindingComponent, view, 0, (BoundTextView) bindings[2], (BoundTextView) bindings[3], (BoundTextView) bindings[5], (BoundTextView) bindings[6], (RecyclerView) bindings[7], (BoundTextView) bindings[4], (BoundTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and hasPendingBindings stays true until executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = viewsWithIds;
        viewsWithIds.put(R.id.dialog_single_tap_active, 1);
        VIEWS_WITH_IDS.put(R.id.dialog_ignite_active, 2);
        VIEWS_WITH_IDS.put(R.id.dialog_ignite_client_id, 3);
        VIEWS_WITH_IDS.put(R.id.dialog_ignite_version, 4);
        VIEWS_WITH_IDS.put(R.id.dialog_ignite_sdk_version, 5);
        VIEWS_WITH_IDS.put(R.id.dialog_ignite_supported_packages, 6);
        VIEWS_WITH_IDS.put(R.id.dialog_ignite_supported_packages_names, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
