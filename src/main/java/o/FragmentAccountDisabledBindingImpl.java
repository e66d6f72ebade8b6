/*
 * Binds two strings, a message and an email, into two text views of an account-disabled layout.
 * Each setter stores its value, ORs in a dirty bit, notifies its property id and requests a
 * rebind. executeBindings later takes and clears the flags under the instance lock, then writes
 * only the views whose bits are set. The constructor maps six views from the root and invalidates
 * everything, so the first pass writes both texts.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.signUpIn.AccountDisabledFragment;

public class FragmentAccountDisabledBindingImpl extends FragmentAccountDisabledBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mScrollView;
    // 1L: message changed, 4L: email changed, 8L: everything invalidated
    private long mDirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 are found by id here; the private constructor also reads slots 0 to 2
        // and casts all six to their view types.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.member_disabled_image_container, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.member_disabled_image, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.disabled_child_container, 5);
    }

    public FragmentAccountDisabledBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes,
                sViewsWithIds));
    }

    private FragmentAccountDisabledBindingImpl(BindingComponent component, View root, Object bindings[]) {
        super(component, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[5], (ButtonView) bindings[2], (ButtonView) bindings[1], (IconView) bindings[4], (InfoView) bindings[3]);
        // All bits are set only briefly, because invalidateAll below replaces the flags with 8.
        mDirtyFlags = -1L;
        emailText.setTag(null);
        messageText.setTag(null);
        mScrollView = (ScrollView) bindings[0];
        mScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String s) {
        mMessage = s;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setAccountDisabledFragment(AccountDisabledFragment fragment) {
        // Only stores the fragment: no dirty bit, notification or rebind follows.
        mFragment = fragment;
    }

    @Override
    public void setEmail(String s) {
        mEmail = s;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String s1;
        String s;
        long l;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during the
            // view updates leaves a fresh bit for the next pass instead of being wiped.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        s = mMessage;
        s1 = mEmail;
        // 12 is the email bit 4 plus the invalidate bit 8, and 9 is the message bit 1 plus 8.
        // After only setEmail the flags are 4, so 4 & 12 updates the email view, while 4 & 9 is 0
        // and the message view is left alone.
        if ((l & 12L) != 0L) {
            TextViewBindingAdapter.setText(emailText, s1);
        }
        if ((l & 9L) != 0L) {
            TextViewBindingAdapter.setText(messageText, s);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 193 and 42 return false and change nothing; a non-String value for either
        // id fails at the cast.
        boolean variableSet = true;
        if (193 == variableId) {
            setTitle((String) variable);
        } else if (42 == variableId) {
            setEmail((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
