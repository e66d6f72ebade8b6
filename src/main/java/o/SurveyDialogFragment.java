/*
 * Binds two Boolean variables to view visibility: visibleFlag (variable id 137, dirty bit 1)
 * drives emptyTextView, and listVisible (id 151, bit 2) drives recyclerView. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings then updates only the views whose
 * bits are set, with true giving VISIBLE and null or false giving GONE. The binding has no
 * observable fields, so all updates come through the setters or setVariable.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SurveyDialogFragment extends SingleTapDetailsDialogFragment {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 and 4 hold views without binding expressions; the private constructor passes them to
     * the superclass as an ImageWidget and a TextLabel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks visibleFlag, 2 listVisible and 4 a full rebind; masks 5 and 6 pair each variable
     * bit with bit 4.
     */
    private long dirtyFlags;
    private final ContainerLayout emptyTextView;
    private final ContainerLayout magnifyingGlassView;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.used_rewards_empty_magnifying_glass, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.used_rewards_empty_text, 4);
    }

    public SurveyDialogFragment(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private SurveyDialogFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (ImageWidget) bindings[3], (TextLabel) bindings[4]);
        this.dirtyFlags = -1;
        ContainerLayout containerLayout = (ContainerLayout) bindings[0];
        this.magnifyingGlassView = containerLayout;
        containerLayout.setTag(null);
        ContainerLayout containerLayout2 = (ContainerLayout) bindings[1];
        this.emptyTextView = containerLayout2;
        containerLayout2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // On the first pass bit 4 is set and both variables are null, so both emptyTextView and
        // recyclerView start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
    public void setVisibleFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setListVisible(Boolean listVisible) {
        this.listVisible = listVisible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visibleFlag;
        Boolean bool2 = this.listVisible;
        // Example: setListVisible(true) alone leaves only bit 2 set, so j & 5 is 0 and
        // emptyTextView is untouched, while recyclerView becomes VISIBLE.
        long j1 = j & 5;
        // Starts as GONE and becomes VISIBLE only when listVisible unboxes to true.
        int i = View.GONE;
        int emptyVisibility;
        if (j1 != 0) {
            // safeUnbox turns null into false, so an unset flag hides the view.
            boolean read = ViewDataBinding.safeUnbox(bool);
            if (j1 != 0) {
                j |= read ? 16L : 8L;
            }
            if (!read) {
                emptyVisibility = View.GONE;
            } else {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            emptyVisibility = 0;
        }
        long j2 = j & 6;
        if (j2 != 0) {
            boolean read2 = ViewDataBinding.safeUnbox(bool2);
            if (j2 != 0) {
                j |= read2 ? 64L : 32L;
            }
            if (read2) {
                i = 0;
            }
        } else {
            i = 0;
        }
        if ((j & 5) != 0) {
            this.emptyTextView.setVisibility(emptyVisibility);
        }
        if ((j & 6) != 0) {
            this.recyclerView.setVisibility(i);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because the binding was built with zero local fields and has no observable
        // that could report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this binding does not take that
        // variable.
        if (137 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (151 == variableId) {
            setListVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
