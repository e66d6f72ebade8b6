/*
 * A data-binding class for a tile layout with a view and a button. It has no bound variables, so
 * dirty tracking is a single flag that invalidateAll sets and executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InjectEventSecurityException extends app.FragmentActiveAnnouncementTileBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;
	private long dirtyFlags;

	public InjectEventSecurityException(BindingComponent component, View root) {
		// Maps two binding slots from the root. The static table places the announcement text view
		// in slot 1, and slots 0 and 1 are passed to the superclass as the tile view and the
		// button.
		this(component, root, mapBindings(component, root, 2, includes, viewsWithIds));
	}

	private InjectEventSecurityException(BindingComponent component, View root, Object[] bindings) {
		super(component, root, 0, (app.AppView)bindings[0], (app.AppButton)bindings[1]);
		// Starting with all bits set means hasPendingBindings is true from the moment the object
		// exists, before invalidateAll narrows the flag to 1.
		this.dirtyFlags = -1L;
		this.tileLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are bound, so no field change ever triggers a rebind.
		return false;
	}

	static {
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(com.brisania.rewarded_play.R.id.fragment_announcement_text, 1);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
