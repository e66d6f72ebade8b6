/*
 * Binds the v1 gender layout. The public constructor maps the four views with ids into slots 1 to
 * 4, with slot 0 for the root, and the private one passes them up and invalidates. After
 * setFragment sets dirty bit 1, executeBindings attaches click listeners to the icons that call
 * the fragment's selectMale or selectFemale. The labels get no bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.v1.GenderSelectorFragment;

/** Concrete binding of fragment_gender_v1_selector: a tap on an icon chooses that gender. */
public class FragmentGenderV1SelectorBindingImpl extends FragmentGenderV1SelectorBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * All bits are set at first; invalidateAll in the constructor resets this to 2.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.female_icon, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.female_label, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.male_icon, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.male_label, 4);
    }

    public FragmentGenderV1SelectorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 slots: the root plus the four ids in sparseIntArray.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, sparseIntArray));
    }

    private FragmentGenderV1SelectorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (ImageView) objArr[3], (TextView) objArr[4]);
        ((View) objArr[0]).setTag(null);
        // Slot 0, the root, has its tag cleared first; this call then tags the passed view with
        // this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind, but executeBindings checks only bit 1, so no
            // listener is attached until a fragment is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setFragment(GenderSelectorFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // The OR keeps any earlier bits pending.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == com.brisania.rewarded_play.BR.fragment) {
            setFragment((GenderSelectorFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing inside the lock means a setFragment from another thread marks a fresh pass
            // rather than being dropped.
            this.dirtyFlags = 0;
        }
        final GenderSelectorFragment fragment = this.mFragment;
        if ((flags & 1) != 0 && fragment != null) {
            // Only the icons react to taps; the fragment is captured here, so a later setFragment
            // needs another pass to take effect.
            this.maleIcon.setOnClickListener(v -> fragment.selectMale());
            this.femaleIcon.setOnClickListener(v -> fragment.selectFemale());
        }
    }
}
