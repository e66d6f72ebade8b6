package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import o.LabelView;

/**
 * The views and variables of the layout that ProfileBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final GuidelineView leftGL;
    public final ViewPager2 profilePager;
    public final LabelView profileTitleTv;
    public final GuidelineView rightGL;
    public final TabBar tabLayout;
    public final LabelView textView;
    public final GuidelineView topGL;

    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount, GuidelineView leftGL, ViewPager2 profilePager, LabelView profileTitleTv, GuidelineView rightGL, TabBar tabLayout, LabelView textView, GuidelineView topGL) {
        super(bindingComponent, root, localFieldCount);
        this.leftGL = leftGL;
        this.profilePager = profilePager;
        this.profileTitleTv = profileTitleTv;
        this.rightGL = rightGL;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.topGL = topGL;
    }
}
