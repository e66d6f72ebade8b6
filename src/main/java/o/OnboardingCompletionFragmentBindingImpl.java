/*
 * Keeps the onboarding completion views in step with observable values read from the bound
 * fragment. Setting the fragment, or a change in any of the seven watched observables, sets a bit
 * in mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits, re-reads
 * only the observables whose bits are set, re-registers listeners on them, and writes text,
 * visibility, image and progress to the views. Each observable's local field id, 0 to 6, selects
 * both its handler in onFieldChange and its slot in updateRegistration.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import dialogs.AnimationView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OnboardingCompletionFragmentBindingImpl extends OnboardingCompletionFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 9 to 13, which mapBindings fills by id lookup; the constructor
     * reads slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_completion_title, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_completion_message, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_completion_buttons_container, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_completion_keep_points_button, 12);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.animationView, 13);
    }
    // Bit set of pending binding updates; all bits are set until the first invalidateAll()
    private long mDirtyFlags = -1L;
    /**
     * The root ScrollView from slot 0, kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;

    public OnboardingCompletionFragmentBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 14-element array of views, indexed by
        // the slot numbers the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OnboardingCompletionFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 matches the seven observables registered under local ids 0 to 6. The cast
        // order must follow the base constructor's parameters: for example, slot 6 becomes
        // primaryButton and slot 5 becomes secondaryButton.
        super(bindingComponent, root, 7
            , (AnimationView) bindings[13]
            , (ContainerLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (MWTextView) bindings[1]
            , (IndicatorView) bindings[7]
            , (MWTextView) bindings[4]
            , (RemoteImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (MWTextView) bindings[10]
            , (ProgressBarView) bindings[2]
            , (MWTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tags that marked views for binding lookup, once they have been matched to
        // slots.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.fragmentContainer.setTag(null);
        this.headlineText.setTag(null);
        this.indicatorView.setTag(null);
        this.subtitleText.setTag(null);
        this.giftImage.setTag(null);
        this.progressView.setTag(null);
        this.secondaryButton.setTag(null);
        // setRootTag attaches this binding to the root. invalidateAll comes last so every field is
        // assigned before a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every mask tested in executeBindings,
                // so the next pass re-reads all observables.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.brisania.lr_android.ui.dialogs.OnboardingCompletionFragment Fragment) {
        // The new fragment is stored before the bit is set, so the rebind reads from it.
        this.fragment = Fragment;
        synchronized(this) {
            // 0x80 is in every per-observable mask (0x281 to 0x2c0), so every observable is
            // fetched again from the new fragment and its listener moves off the old one.
            mDirtyFlags |= 0x80L;
        }
        // 58 is the same id that setVariable routes to this method.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnboardingCompletionViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from the view model, and no
        // dirty bit is set.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast for each id must match the type registered under that id in updateRegistration.
        // Unknown ids return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonText((ObservableHolder<String>) object, fieldId);
            case 1 :
                return onChangeImageUrl((ObservableHolder<String>) object, fieldId);
            case 2 :
                return onChangeContainerVisible((ObservableFlag) object, fieldId);
            case 3 :
                return onChangeSubtitleVisible((ObservableFlag) object, fieldId);
            case 4 :
                return onChangeSecondaryButtonVisible((ObservableFlag) object, fieldId);
            case 5 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeHeadlineVisible((ObservableFlag) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data-binding whole-object change notification. Bits by observable: 0x1
     * button text, 0x2 image URL, 0x4 container, 0x8 subtitle, 0x10 secondary button, 0x20
     * progress, 0x40 headline. Returning true makes the framework schedule a rebind; any other
     * field id leaves the flags unchanged.
     */
    private boolean onChangeButtonText(ObservableHolder<String> buttonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(ObservableHolder<String> imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerVisible(ObservableFlag containerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleVisible(ObservableFlag subtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryButtonVisible(ObservableFlag secondaryButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadlineVisible(ObservableFlag headlineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each apply block below tests the same mask as the block that computes its value. A
        // default here is therefore written only when the fragment or its observable is null: text
        // null, visibility GONE, progress 0.
        java.lang.String buttonTextGet = null;
        int containerVisibility = 0;
        java.lang.String imageUrlGet = null;
        boolean subtitleVisibleGet = false;
        com.brisania.lr_android.ui.dialogs.OnboardingCompletionFragment fragment = this.fragment;
        boolean secondaryButtonVisibleGet = false;
        int subtitleVisibility = 0;
        int progressGet = 0;
        int headlineVisibility = 0;
        boolean headlineVisibleGet = false;
        boolean containerVisibleGet = false;
        ObservableHolder<String> imageUrl = null;
        int secondaryButtonVisibility = 0;
        ObservableFlag headlineVisible = null;
        ObservableHolder<String> buttonText = null;
        ObservableFlag secondaryButtonVisible = null;
        ObservableFlag containerVisible = null;
        androidx.databinding.ObservableInt progress = null;
        ObservableFlag subtitleVisible = null;

        // 0x2ff covers bits 0x1 to 0x80 plus 0x200. With none of them set there is nothing to
        // read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is button text, fragment and invalidate. For example, after setFragment the
            // flags are 0x80, this test passes, and getTitleText is fetched again.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (fragment != null) {
                        buttonText = fragment.getTitleText();
                    }
                    // Runs even when the holder is null, so the listener on field 0 either moves
                    // to the new holder or is dropped. A previous fragment's holder then no longer
                    // marks this binding dirty.
                    updateRegistration(0, buttonText);


                if (buttonText != null) {
                    buttonTextGet = buttonText.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (fragment != null) {
                        imageUrl = fragment.getBodyText();
                    }
                    updateRegistration(1, imageUrl);


                if (imageUrl != null) {
                    imageUrlGet = imageUrl.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (fragment != null) {
                        containerVisible = fragment.getCreditEarned();
                    }
                    updateRegistration(2, containerVisible);


                if (containerVisible != null) {
                    containerVisibleGet = containerVisible.get();
                }
                // These extra bits go on the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x284L) != 0) {
                    if(containerVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // true gives VISIBLE; false or a null holder gives GONE, which also removes
                    // the views from layout.
                    containerVisibility = ((containerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (fragment != null) {
                        subtitleVisible = fragment.getCreditVisible();
                    }
                    updateRegistration(3, subtitleVisible);


                if (subtitleVisible != null) {
                    subtitleVisibleGet = subtitleVisible.get();
                }
                if((dirtyFlags & 0x288L) != 0) {
                    if(subtitleVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    subtitleVisibility = ((subtitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (fragment != null) {
                        secondaryButtonVisible = fragment.getSkipVisible();
                    }
                    updateRegistration(4, secondaryButtonVisible);


                if (secondaryButtonVisible != null) {
                    secondaryButtonVisibleGet = secondaryButtonVisible.get();
                }
                if((dirtyFlags & 0x290L) != 0) {
                    if(secondaryButtonVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    secondaryButtonVisibility = ((secondaryButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (fragment != null) {
                        // Progress comes from the fragment's ObservableInt.
                        progress = fragment.getKeyline();
                    }
                    updateRegistration(5, progress);


                if (progress != null) {
                    progressGet = progress.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (fragment != null) {
                        headlineVisible = fragment.getCreditChecked();
                    }
                    updateRegistration(6, headlineVisible);


                if (headlineVisible != null) {
                    headlineVisibleGet = headlineVisible.get();
                }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(headlineVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    headlineVisibility = ((headlineVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x281L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.primaryButton, buttonTextGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // A single flag drives both the fragment container and the indicator.
            this.fragmentContainer.setVisibility(containerVisibility);
            this.indicatorView.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.headlineText.setVisibility(headlineVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Loads the URL into giftImage, passing a drawable resolved through AppCompatResources
            // from the view's context; the remaining arguments are literals passed as they are.
            ImageBindings.loadImage(this.giftImage, imageUrlGet, null,
                    AppCompatResources.getDrawable(this.giftImage.getContext(), com.brisania.rewarded_play.R.drawable.amazon_gift),
                    15, null, null, null, null, 1);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // The raw int from the ObservableInt, or 0 when the fragment or observable is null.
            this.progressView.setProgress(progressGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted. Any other id returns false, which tells generic callers the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.dialogs.OnboardingCompletionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
