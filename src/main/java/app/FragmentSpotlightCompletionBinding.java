/*
 * Declares the typed view fields and the fragment variable for the spotlight completion layout,
 * plus factories that inflate it through data binding. FragmentSpotlightCompletionBindingImpl
 * extends it: its constructor maps the inflated views into these fields, and its setFragment
 * stores the fragment and triggers the image binding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.SpotlightCompletionFragment;
import com.google.android.material.button.MaterialButton;
import o.AnimationHolder;
import o.ContainerLayout;
import o.ContentLayout;

public abstract class FragmentSpotlightCompletionBinding
extends ViewDataBinding {
    public final AppImageView themeRes;
    public final MaterialButton primaryButton;
    public final AnimationHolder animation1;
    public final AnimationHolder animation2;
    public final MaterialButton secondaryButton;
    public final ContentLayout description;
    public final ContainerLayout title;
    public final AppTextView image1;
    public final AppTextView image2;
    public final AppTextView image3;
    /**
     * Assigned by the concrete setFragment and read in executeBindings to fetch the image URL
     * observable; it stays null until set.
     */
    protected SpotlightCompletionFragment fragment;

    /**
     * The subclass passes views by index into this positional list, so reordering these parameters
     * would put views into the wrong fields.
     */
    protected FragmentSpotlightCompletionBinding(Object bindingComponent, View view, int localFieldCount, AppImageView themeRes, MaterialButton primaryButton, AnimationHolder animation1, AnimationHolder animation2, MaterialButton secondaryButton, ContentLayout description, ContainerLayout title, AppTextView image1, AppTextView image2, AppTextView image3) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.themeRes = themeRes;
        this.image2 = image2;
        this.animation2 = animation2;
        this.secondaryButton = secondaryButton;
        this.image1 = image1;
        this.image3 = image3;
        this.description = description;
        this.animation1 = animation1;
        this.primaryButton = primaryButton;
    }

    /**
     * Variant taking an explicit binding component; the overload below supplies DataBindingUtil's
     * default.
     */
    @Deprecated
    public static FragmentSpotlightCompletionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast requires the binding that inflateInternal builds for this layout to extend this
        // class.
        return (FragmentSpotlightCompletionBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_spotlight_completion, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentSpotlightCompletionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentSpotlightCompletionBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(SpotlightCompletionFragment fragment);
}
