/*
 * Concrete data binding for the spotlight completion layout: it maps the inflated view tree into
 * the base class's view fields, then keeps the theme image in sync with the fragment's image URL.
 * Setting the fragment, a change to its observable URL and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then clears the flags, re-registers a listener
 * on the current URL observable and reloads the image.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.SpotlightCompletionFragment;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import o.AnimationHolder;
import o.BindingComponent;
import o.ContainerLayout;
import o.ContentLayout;
import o.ImageBindings;
import o.ObservableValue;

public class FragmentSpotlightCompletionBindingImpl
extends FragmentSpotlightCompletionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 becomes the root
     * ScrollView, and slot 1 has no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ScrollView scrollView;
    // bit 0: image URL changed, bit 1: fragment set, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spotlight_complete_content_container, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spotlight_completion_title1, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spotlight_completion_title, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.step_completion_subtitle, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spotlight_completion_animation_container, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.lottie_animation_confetti_spotlight_completion, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.lottie_play4_animation_spotlight_completion, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.redeem_my_reward_btn, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.keep_my_points_btn, 10);
    }

    public FragmentSpotlightCompletionBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, FragmentSpotlightCompletionBindingImpl.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private FragmentSpotlightCompletionBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order. For example, slot 10 (keep_my_points_btn)
        // becomes primaryButton and slot 9 (redeem_my_reward_btn) becomes secondaryButton. The 1
        // tells the base class that one observable field, the image URL, is tracked.
        super(bindingComponent, root, 1, (AppImageView)bindings[1], (MaterialButton)bindings[10], (AnimationHolder)bindings[7], (AnimationHolder)bindings[8], (MaterialButton)bindings[9], (ContentLayout)bindings[2], (ContainerLayout)bindings[6], (AppTextView)bindings[4], (AppTextView)bindings[3], (AppTextView)bindings[5]);
        this.themeRes.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks everything dirty so the first pass binds the image even before a fragment is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long bindingFlags;
        String imageUrl;
        SpotlightCompletionFragment fragment;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means that changes arriving during this pass set
            // fresh bits and cause another pass, instead of being lost.
            this.mDirtyFlags = 0L;
        }
        fragment = this.fragment;
        // All three bits feed the one image binding, so any of them reruns it. For example, after
        // setFragment the flags are 2, 2 & 7 = 2, and the URL is read and loaded again.
        bindingFlags = dirtyFlags & 7L;
        if (bindingFlags != 0L) {
            ObservableValue<String> imageUrlValue;
            if (fragment != null) {
                imageUrlValue = fragment.getImageUrl();
            } else {
                imageUrlValue = null;
            }
            // Registering slot 0 with the current observable, or with null, moves the listener off
            // any previous fragment's URL, so new changes arrive in onFieldChange with
            // localFieldId 0.
            this.updateRegistration(0, imageUrlValue);
            if (imageUrlValue != null) {
                imageUrl = imageUrlValue.get();
            } else {
                imageUrl = null;
            }
        } else {
            imageUrl = null;
        }
        if (bindingFlags != 0L) {
            // Runs even when imageUrl is null, so a missing fragment or URL still reaches
            // loadImage together with the outline drawable.
            ImageBindings.loadImage(this.themeRes, imageUrl, null, AppCompatResources.getDrawable(this.themeRes.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 1, null, null, null, null, null);
        }
    }

    @Override
    public void setFragment(SpotlightCompletionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Uses the same variable id that setVariable accepts.
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onImageUrlChanged((ObservableValue)object, fieldId);
    }

    private boolean onImageUrlChanged(ObservableValue<String> imageUrlValue, int fieldId) {
        // Field id 0 signals that the whole value changed; other property ids of the observable
        // are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((SpotlightCompletionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
