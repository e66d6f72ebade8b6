package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the installed-app tile's activity rows (o.ChallengeAdapter's four row bindings) share: each
 * setter shows its value on the row's views at once, so nothing waits for a rebind.
 */
public abstract class ActivityRowBinding extends ViewDataBinding {
    protected String mGuid;
    protected int mPosition;
    protected RowClickListener mListener;

    protected ActivityRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A tap on the row hands its activity's guid and position to the listener.
        root.setOnClickListener(v -> {
            if (mListener != null && mGuid != null) {
                mListener.onResult(mGuid, mPosition);
            }
        });
        setRootTag(root);
    }

    public void setGuid(String guid) {
        this.mGuid = guid;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setListener(RowClickListener listener) {
        this.mListener = listener;
    }

    public void setEnabled(boolean enabled) {
        getRoot().setEnabled(enabled);
    }

    /** The row's icon address; the layouts show no image of it. */
    public void setIcon(String icon) {
    }

    /** The rows' selection mark; the layouts show none. */
    public void setIsChecked(boolean checked) {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
