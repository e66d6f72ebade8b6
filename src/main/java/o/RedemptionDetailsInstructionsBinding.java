/*
 * Binds a redemption-details instructions section to a RedemptionDetailsInstructionsFragment: the
 * fragment's observable instructions text fills mInstructions, and a click on that view calls the
 * fragment's openInstructionsUrl. An included section-header layout is held as a nested binding in
 * mRoot, and invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it. Dirty bits record what changed: 0x1 for the observable text, 0x2 for the header, 0x4 for a
 * new fragment and 0x8 for everything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsInstructionsFragment;
import app.AppTextView;

public class RedemptionDetailsInstructionsBinding extends BaseRedemptionDetailsInstructionsBinding implements BindingClickListener.Listener {
    /**
     * The header layout is included under root slot 0 and its binding lands at bindings[2];
     * VIEWS_WITH_IDS puts the container at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0,
                new String[]{"element_redemption_details_section_header"}, new int[]{2},
                new int[]{com.brisania.rewarded_play.R.layout.element_redemption_details_section_header});
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.element_redemption_details_gift_card_instructions_container,
                3);
    }

    private final View.OnClickListener mCallback1;
    private final ContainerLayout mInstructionsHeader;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;

    public RedemptionDetailsInstructionsBinding(BindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private RedemptionDetailsInstructionsBinding(BindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (SectionHeaderBinding) bindings[2]
                , (AppTextView) bindings[1]
        );
        setContainedBinding(this.mRoot);
        this.mInstructionsHeader = (ContainerLayout) bindings[0];
        this.mInstructionsHeader.setTag(null);
        this.mInstructions.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask in executeBindings; the nested header keeps its own
            // flags and is invalidated separately.
            mDirtyFlags = 8;
        }
        this.mRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header also counts; it is checked outside this lock.
        if (this.mRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(RedemptionDetailsInstructionsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x4 makes executeBindings read the instructions observable again from the new
            // fragment; 58 is the same id that setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the nested header observes under the same lifecycle.
        this.mRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the instructions observable registered in executeBindings; 1 is the header
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentInstructions((ObservableValue<CharSequence>) object, fieldId);
            case 1:
                return onChangeSectionHeader((SectionHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentInstructions(ObservableValue<CharSequence> Subtitle, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionHeader(SectionHeaderBinding mDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedemptionDetailsInstructionsFragment Fragment = this.mFragment;
        CharSequence Fragment$Subtitle = null;
        // Mask 0xd covers 0x1, 0x4 and 0x8; after setFragment alone the flags are 0x4, and 0x4 &
        // 0xd is nonzero, so the text is read again.
        if ((dirtyFlags & 0x000dL) != 0) {
            ObservableValue<CharSequence> FragmentInstructions = null;
            if (Fragment != null) {
                // read Fragment.Subtitle
                FragmentInstructions = Fragment.getInstructions();
            }
            // Runs even when the fragment or its observable is null, so slot 0 follows whatever
            // the current fragment holds; with null the text is set to null.
            updateRegistration(0, FragmentInstructions);
            if (FragmentInstructions != null) {
                Fragment$Subtitle = FragmentInstructions.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full refresh: the header title comes from a string resource and the click
            // listener is set, since neither depends on the fragment.
            this.mRoot.setTitle(getRoot().getResources().getString(com.brisania.rewarded_play.R.string.instructions));
            ViewBindingAdapters.setOnClick(this.mInstructions, this.mCallback1);
        }
        if ((dirtyFlags & 0x000dL) != 0) {
            TextViewBindingAdapter.setText(this.mInstructions, Fragment$Subtitle);
        }
        // Runs the nested header's pending bindings after this binding's own.
        executeBindingsOn(this.mRoot);
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        RedemptionDetailsInstructionsFragment Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;


        // mFragment is read once into a local; if no fragment is set, the click does nothing.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.openInstructionsUrl();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the fragment's variable id; any other id is refused by returning false.
        if (58 == variableId) {
            setFragment((RedemptionDetailsInstructionsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
