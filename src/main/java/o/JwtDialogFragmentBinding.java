/*
 * Connects the JWT dialog's views to five settable values: a fragment, a title, two text lines and
 * an error handler. Each setter records a dirty bit and schedules a rebind. executeBindings then
 * copies into the labels only the texts whose bits are set, and on a full rebind it also attaches
 * the three click listeners. Clicks reach onBindingClick, which forwards them to the fragment or
 * error handler stored at that moment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.AppTextView;

/**
 * Binds the JWT dialog layout: title and two line labels receive text, and three buttons route
 * clicks through BindingClickListener ids 1 to 3.
 */
public class JwtDialogFragmentBinding extends BaseJwtDialogFragmentBinding implements BindingClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Resolves these view ids into binding-array slots 7 to 10, which the private constructor
     * casts to the title view and the three LineView rows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.jwt_dialog_title, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.jwt_line_1, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.jwt_line_2, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.jwt_line_3, 10);
    }
    private final ContainerLayout mContainer;
    /**
     * These are built once in the constructor and kept for the binding's lifetime; each one
     * carries the source id that onBindingClick switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public JwtDialogFragmentBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array in which slot 0 is the root container and the other
        // slots hold the views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }
    private JwtDialogFragmentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppTextView) bindings[7]
            , (LineView) bindings[8]
            , (LineView) bindings[9]
            , (LineView) bindings[10]
            , (AppTextView) bindings[1]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[6]
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[4]
            , (AppTextView) bindings[2]
            );
        this.titleLabel.setTag(null);
        this.jwtLine2Label.setTag(null);
        this.errorActionButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.jwtLine1Label.setTag(null);
        this.mContainer = (ContainerLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // invalidateAll runs only after the listeners exist, so the first executeBindings, which
        // attaches them under bit 0x20, never sees null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x20 alone marks a full rebind, because every mask in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.dialogs.JWTDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bits 0x1 and 0x10 appear in no executeBindings mask; the fragment and handler are
            // read only when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setJwtLine1(String JwtLine1) {
        this.mJwtLine1 = JwtLine1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setJwtLine2(String JwtLine2) {
        this.mJwtLine2 = JwtLine2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setJwtErrorLine(JwtErrorHandler JwtErrorLine) {
        this.mJwtErrorLine = JwtErrorLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // sets a fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisania.lr_android.ui.dialogs.JWTDialogFragment fragment = this.mFragment;
        String title = this.mTitle;
        String jwtLine1 = this.mJwtLine1;
        String jwtLine2 = this.mJwtLine2;
        JwtErrorHandler jwtErrorLine = this.mJwtErrorLine;
        // Each mask pairs a field's own bit with 0x20. For example, after only setTitle,
        // dirtyFlags is 0x2: 0x2 & 0x22 is nonzero, so the title updates, while the 0x28 and 0x24
        // masks give zero and both line labels keep their text.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.jwtLine2Label, jwtLine2);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // click listeners are attached only on the initial full binding
            ClickBindingAdapter.setOnClick(this.errorActionButton, this.mCallback3);
            ClickBindingAdapter.setOnClick(this.secondaryButton, this.mCallback2);
            ClickBindingAdapter.setOnClick(this.primaryButton, this.mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.jwtLine1Label, jwtLine1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onBindingClick(int sourceId , View callbackArg_0) {
        // Ids match the BindingClickListener constructions: 1 primary, 2 secondary, 3 error action. A
        // null target makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // The fragment is read at click time, so a fragment set after the last binding
                // takes effect without a rebind.
                com.brisania.lr_android.ui.dialogs.JWTDialogFragment fragment = this.mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPrimaryAction();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.brisania.lr_android.ui.dialogs.JWTDialogFragment fragment = this.mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onSecondaryAction();
                }
                break;
            }
            case 3: {
                // jwtErrorLine != null
                boolean jwtErrorLineJavaLangObjectNull = false;
                JwtErrorHandler jwtErrorLine = this.mJwtErrorLine;
                jwtErrorLineJavaLangObjectNull = (jwtErrorLine) != (null);
                if (jwtErrorLineJavaLangObjectNull) {
                    jwtErrorLine.handle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those each setter notifies. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.dialogs.JWTDialogFragment) variable);
        }
        else if (84 == variableId) {
            setTitle((String) variable);
        }
        else if (195 == variableId) {
            setJwtLine1((String) variable);
        }
        else if (11 == variableId) {
            setJwtLine2((String) variable);
        }
        else if (29 == variableId) {
            setJwtErrorLine((JwtErrorHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
