/*
 * Data binding for a modal whose root is an ImageHolder with a title, a subtitle and a close view.
 * No variables are bound, so the dirty flag only marks a pending rebind. executeBindings resets it
 * without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class CheerModalBinding extends ItemBinding {
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	private static final SparseIntArray VIEWS_WITH_IDS;
	private long mDirtyFlags;
	private final ImageHolder mRoot;

	public CheerModalBinding(DataBindingComponent bindingComponent, View root) {
		// 4 is the array size: the root plus three mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
				INCLUDES, VIEWS_WITH_IDS));
	}

	private CheerModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// ItemBinding receives the close view (slot 3), then the subtitle (slot 2), then the title
		// (slot 1).
		super(bindingComponent, root, 0, (CloseView) bindings[3], (TextViewHolder)
				bindings[2], (TextViewHolder) bindings[1]);
		mDirtyFlags = -1;
		mRoot = (ImageHolder) bindings[0];
		mRoot.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the constructor's -1 with 1.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because there are no observable fields that could request a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Resets the flag; no view values are written.
			mDirtyFlags = 0;
		}
	}

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.title_cheer, 1);
		VIEWS_WITH_IDS.put(R.id.subtitle_cheer, 2);
		VIEWS_WITH_IDS.put(R.id.close_iv_cheers_modal, 3);
	}
}
