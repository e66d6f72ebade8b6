/*
 * Binds a three-step onboarding layout, showing one step's full content while the other steps show
 * their compact included item view. The fields progress and showLabel are set through their
 * setters or setVariable. Each setter, and any field change reported by an included step item, ORs
 * a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, recomputes only the affected visibilities, and finally runs the three included
 * bindings. invalidateAll and setLifecycleOwner are passed on to those included bindings so that
 * they stay in step with this one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisania.rewarded_play.R;

public class OnboardingChallengesBindingImpl extends OnboardingChallengesV2Binding {
    /**
     * Tells mapBindings to inflate element_follow_step_item_v2 inside the views at slots 2, 4 and
     * 7, and to store the resulting bindings at slots 9, 10 and 11.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs to binding slots 12 to 16 so that mapBindings can find those views by ID
     * rather than by tag.
     */
    private static final SparseIntArray viewsWithIds;
    // Bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1;
    private final RootLayout rootLayout;
    private final LabelView label;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = layouts;
        layouts.setIncludes(2, new String[]{"element_follow_step_item_v2"}, new int[]{9}, new int[]{R.layout.element_follow_step_item_v2});
        layouts.setIncludes(4, new String[]{"element_follow_step_item_v2"}, new int[]{10}, new int[]{R.layout.element_follow_step_item_v2});
        layouts.setIncludes(7, new String[]{"element_follow_step_item_v2"}, new int[]{11}, new int[]{R.layout.element_follow_step_item_v2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_onboarding_challenges_v2_container, 12);
        sparseIntArray.put(R.id.step4_element_container, 13);
        sparseIntArray.put(R.id.text_container_follow_steps_element, 14);
        sparseIntArray.put(R.id.element_follow_step_points, 15);
        sparseIntArray.put(R.id.onboarding_challenges_v2_fulfillment_time, 16);
    }

    public OnboardingChallengesBindingImpl(BindingComponent component, View view) {
        // mapBindings walks the view tree into a 17-slot array, with indices 0 to 16 matching the
        // casts in the private constructor.
        this(component, view, mapBindings(component, view, 17, includedLayouts, viewsWithIds));
    }

    private OnboardingChallengesBindingImpl(BindingComponent component, View view, Object[] bindings) {
        super(component, view, 3, (LabelTextView) bindings[15], (androidx.fragment.app.FragmentContainerView) bindings[6], (SectionLayout) bindings[12], (LabelTextView) bindings[16], (SectionLayout) bindings[2], (androidx.fragment.app.FragmentContainerView) bindings[1], (ElementFollowStepItemV2Binding) bindings[9], (SectionLayout) bindings[4], (androidx.fragment.app.FragmentContainerView) bindings[3], (ElementFollowStepItemV2Binding) bindings[10], (SectionLayout) bindings[7], (androidx.fragment.app.FragmentContainerView) bindings[5], (ElementFollowStepItemV2Binding) bindings[11], (SectionLayout) bindings[13], (SectionLayout) bindings[14]);
        // The tags cleared here are the layout markers that mapBindings used to locate views.
        this.headerContainer.setTag(null);
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (LabelView) bindings[8];
        this.label.setTag(null);
        this.firstStepContainer.setTag(null);
        this.firstStepContent.setTag(null);
        // Registers each included binding as a child so that it is tied to this binding.
        setContainedBinding(this.firstStepItem);
        this.secondStepContainer.setTag(null);
        this.secondStepContent.setTag(null);
        setContainedBinding(this.secondStepItem);
        this.thirdStepContainer.setTag(null);
        this.thirdStepContent.setTag(null);
        setContainedBinding(this.thirdStepItem);
        setRootTag(view);
        // Forces the first pass to set every visibility before any variable has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them, since 32 lies in both masks that
            // executeBindings checks and already covers every other bit.
            this.dirtyFlags = 32;
        }
        this.firstStepItem.invalidateAll();
        this.secondStepItem.invalidateAll();
        this.thirdStepItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each step item in turn, and returns true on
        // the first one with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstStepItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondStepItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdStepItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setProgress(Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            // Bit 8 is part of mask 40, so only the step visibilities are recomputed and the label
            // is left alone.
            this.dirtyFlags |= 8;
        }
        // Property id 183 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setShowLabel(Boolean showLabel) {
        this.mShowLabel = showLabel;
        synchronized (this) {
            // Bit 16 is part of mask 48, which drives only the label's visibility.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstStepItem.setLifecycleOwner(lifecycleOwner);
        this.secondStepItem.setLifecycleOwner(lifecycleOwner);
        this.thirdStepItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onFirstFieldChange((ElementFollowStepItemV2Binding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onSecondFieldChange((ElementFollowStepItemV2Binding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onThirdFieldChange((ElementFollowStepItemV2Binding) object, fieldId);
    }

    private boolean onFirstFieldChange(ElementFollowStepItemV2Binding binding, int fieldId) {
        // Only field id 0 counts as a change. Bits 1, 2 and 4 make hasPendingBindings return true,
        // but neither visibility block in executeBindings tests them.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSecondFieldChange(ElementFollowStepItemV2Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onThirdFieldChange(ElementFollowStepItemV2Binding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int secondContentVisibility;
        int secondItemVisibility;
        int thirdContentVisibility;
        int firstContentVisibility;
        int thirdItemVisibility;
        int firstItemVisibility;
        int labelVisibility;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer progressValue = this.mProgress;
        Boolean showLabelValue = this.mShowLabel;
        if ((dirtyFlags & 40) != 0) {
            // Each step's item is hidden while that step is current; its content is shown instead
            int step = ViewDataBinding.safeUnbox(progressValue);
            boolean notStepOne = step != 1;
            boolean notStepThree = step != 3;
            boolean isStepOne = step == 1;
            boolean isStepThree = step == 3;
            boolean notStepTwo = step != 2;
            boolean isStepTwo = step == 2;
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags = notStepOne ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags = notStepThree ? dirtyFlags | 524288 : dirtyFlags | 262144;
            }
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags = isStepOne ? dirtyFlags | 131072 : dirtyFlags | 65536;
            }
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags = isStepThree ? dirtyFlags | 8192 : dirtyFlags | 4096;
            }
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags = notStepTwo ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags = isStepTwo ? dirtyFlags | 32768 : dirtyFlags | 16384;
            }
            firstItemVisibility = notStepOne ? View.VISIBLE : View.GONE;
            thirdItemVisibility = notStepThree ? View.VISIBLE : View.GONE;
            firstContentVisibility = isStepOne ? View.VISIBLE : View.GONE;
            thirdContentVisibility = isStepThree ? View.VISIBLE : View.GONE;
            secondItemVisibility = notStepTwo ? View.VISIBLE : View.GONE;
            secondContentVisibility = isStepTwo ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the block that sets visibilities is
            // guarded by the same mask 40.
            firstItemVisibility = 0;
            thirdItemVisibility = 0;
            firstContentVisibility = 0;
            thirdContentVisibility = 0;
            secondItemVisibility = 0;
            secondContentVisibility = 0;
        }
        long showLabelFlags = dirtyFlags & 48;
        if (showLabelFlags != 0) {
            // A null showLabel unboxes to false, which hides the label.
            boolean show = ViewDataBinding.safeUnbox(showLabelValue);
            if (showLabelFlags != 0) {
                dirtyFlags = show ? dirtyFlags | 2048 : dirtyFlags | 1024;
            }
            labelVisibility = show ? View.VISIBLE : View.GONE;
        } else {
            labelVisibility = 0;
        }
        if ((dirtyFlags & 40) != 0) {
            // The header follows the third step's content, so it is visible only when progress is
            // 3.
            this.headerContainer.setVisibility(thirdContentVisibility);
            this.firstStepContent.setVisibility(firstContentVisibility);
            this.firstStepItem.getRoot().setVisibility(firstItemVisibility);
            this.secondStepContent.setVisibility(secondContentVisibility);
            this.secondStepItem.getRoot().setVisibility(secondItemVisibility);
            this.thirdStepContent.setVisibility(thirdContentVisibility);
            this.thirdStepItem.getRoot().setVisibility(thirdItemVisibility);
        }
        if ((dirtyFlags & 48) != 0) {
            this.label.setVisibility(labelVisibility);
        }
        // The included bindings run after this binding's own views have been updated, whatever
        // flags were set.
        executeBindingsOn(this.firstStepItem);
        executeBindingsOn(this.secondStepItem);
        executeBindingsOn(this.thirdStepItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 183 or 51. A value of the wrong type fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (183 == variableId) {
            setProgress((Integer) variable);
        }
        else if (51 == variableId) {
            setShowLabel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
