package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class FragmentCopyrightBindingImpl extends FragmentCopyrightBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to bit 1, the only
     * flag this binding uses.
     */
    private long mDirtyFlags = -1;
    private final ScrollView scrollView;

    static {
        // Fills slots 1 to 14 of the 15-slot bindings array; slot 0 is the root ScrollView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.copyright_title, 1);
        sViewsWithIds.put(R.id.copyright_subtitle, 2);
        sViewsWithIds.put(R.id.copyright_aws_portion, 3);
        sViewsWithIds.put(R.id.copyright_apache_portion, 4);
        sViewsWithIds.put(R.id.copyright_glide_portion, 5);
        sViewsWithIds.put(R.id.copyright_pusher_portion, 6);
        sViewsWithIds.put(R.id.copyright_appsflyer_portion, 7);
        sViewsWithIds.put(R.id.copyright_lottie_portion, 8);
        sViewsWithIds.put(R.id.copyright_zendesk_portion, 9);
        sViewsWithIds.put(R.id.copyright_pollfish_portion, 10);
        sViewsWithIds.put(R.id.copyright_elvito_portion, 11);
        sViewsWithIds.put(R.id.copyright_minolin_portion, 12);
        sViewsWithIds.put(R.id.copyright_facebook_portion, 13);
        sViewsWithIds.put(R.id.copyright_hcaptcha_portion, 14);
    }

    public FragmentCopyrightBindingImpl(BindingComponent bindingComponent, View root) {
        // 15 is the array size: the root in slot 0 and the fourteen id'd views in slots 1 to 14;
        // sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCopyrightBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 4 (the Apache portion) and the second is slot 7. All share StyledView, so a swapped
        // index still compiles but binds the wrong view.
        super(bindingComponent, root, 0, (StyledView) bindings[4], (StyledView) bindings[7], (StyledView) bindings[3], (StyledView) bindings[13], (StyledView) bindings[5], (StyledView) bindings[14], (StyledView) bindings[8], (StyledView) bindings[10], (StyledView) bindings[6], (StyledView) bindings[2], (StyledView) bindings[12], (StyledView) bindings[11], (StyledView) bindings[1], (StyledView) bindings[9]);
        ScrollView scrollView2 = (ScrollView) bindings[0];
        this.scrollView = scrollView2;
        // Only the root's tag is cleared here; the id'd views keep theirs.
        scrollView2.setTag((Object) null);
        setRootTag(root);
        // Makes the first pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in this layout is bound by expression, so a pass only clears the pending flag
        // and hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
