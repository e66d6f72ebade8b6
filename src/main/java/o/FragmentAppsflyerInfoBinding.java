package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_appsflyer_info: the conversion data text and the organic and non-organic
 * choices that AppsFlyerInfoDialog fills and reads. No variables are bound.
 */
public class FragmentAppsflyerInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    public final TextView infoText;
    public final RadioButton organicRB;
    public final RadioButton nonOrganicRB;
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.appsflyer_info_text, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.organicRB, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.nonOrganicRB, 3);
    }

    public FragmentAppsflyerInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private FragmentAppsflyerInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.infoText = (TextView) objArr[1];
        this.organicRB = (RadioButton) objArr[2];
        this.nonOrganicRB = (RadioButton) objArr[3];
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** There is nothing to bind, so executing only clears the dirty state. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
