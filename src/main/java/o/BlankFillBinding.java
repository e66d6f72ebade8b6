/*
 * Data binding for a layout whose root is a RootLayout with four child views found by id. No
 * variables are bound, so mDirtyFlags only records whether a rebind is pending. executeBindings
 * clears that flag without writing to any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class BlankFillBinding extends BaseBinding {
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is the root.
	 */
	private static final SparseIntArray VIEWS_WITH_IDS;
	private long mDirtyFlags;
	private final RootLayout mRoot;

	public BlankFillBinding(DataBindingComponent bindingComponent, View root) {
		// 5 is the array size: the root plus the four mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES,
				VIEWS_WITH_IDS));
	}

	private BlankFillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views go to BaseBinding in the order slot 1, 3, 4, 2, not in slot order.
		super(bindingComponent, root, 0, (ImageHolder) bindings[1],(ImageHolder) bindings
				[3], (ButtonView) bindings[4], (ButtonView) bindings[2]);
		mDirtyFlags = -1;
		mRoot = (RootLayout) bindings[0];
		// Clears the root's own tag so that setRootTag can tag the root view with this binding.
		mRoot.setTag((Object) null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the -1 set in the constructor with the single bit 1.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value, including -1, counts as pending.
			if (this.mDirtyFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// With no bound expressions, executing the bindings only resets the flag.
			mDirtyFlags = 0;
			return;
		}
	}

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.blank_fill_image_container, 1);
		VIEWS_WITH_IDS.put(R.id.image_view_blank, 2);
		VIEWS_WITH_IDS.put(R.id.bottom_container, 3);
		VIEWS_WITH_IDS.put(R.id.game_install_shimmer_button, 4);
	}
}
