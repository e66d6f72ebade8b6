/*
 * Builds the code-verify binding from the inflated root. mapBindings walks the view tree once and
 * puts each view whose id is in viewIdMap into the slot that map gives it. The private constructor
 * then passes those slots to the base in its parameter order. No variable drives any view, so
 * every rebind does nothing.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.CodeVerifyFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

/** Maps fragment_code_verify's views; the screen sets their state itself, so nothing is bound. */
public class FragmentCodeVerifyBindingImpl extends FragmentCodeVerifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These slot numbers must match the indexes the private constructor casts. Slot 0 is the
        // root, which is why the array is sized 6.
        viewIdMap.put(R.id.code_input, 1);
        viewIdMap.put(R.id.verify_button, 2);
        viewIdMap.put(R.id.resend_button, 3);
        viewIdMap.put(R.id.message_text, 4);
        viewIdMap.put(R.id.progress_view, 5);
    }

    public FragmentCodeVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private FragmentCodeVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EditText) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (TextView) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root's tag, so DataBindingUtil can find the binding again
        // from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the fragment variable is accepted. Any other id returns false, telling the caller
        // the layout does not declare that variable.
        if (BR.fragment == variableId) {
            setFragment((CodeVerifyFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable CodeVerifyFragment fragment) {
        // Stored without requesting a rebind, since executeBindings writes nothing.
        this.mFragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
