/*
 * Holds typed references to the recruit progress layout's divider, fragment container, view pager
 * and tab bar, which a subclass supplies through the constructor. inflate builds the binding from
 * fragment_recruit_progress through ViewDataBinding.inflateInternal with the default binding
 * component and casts the result, so the data-binding mapper must map that layout to a subclass of
 * this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import o.DividerView;

/**
 * The views and variables of the layout that RecruitProgressBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class AbstractRecruitProgressBinding extends ViewDataBinding {
    public final DividerView dividerRecruitProgress;
    public final FragmentContainerView fragmentContainerRecruitProgress;
    public final ViewPager2 recruitProgressViewpager;
    public final RecruitTabBar tabRecruitProgress;

    protected AbstractRecruitProgressBinding(Object bindingComponent, View root, int localFieldCount, DividerView dividerRecruitProgress, FragmentContainerView fragmentContainerRecruitProgress, ViewPager2 recruitProgressViewpager, RecruitTabBar tabRecruitProgress) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.dividerRecruitProgress = dividerRecruitProgress;
        this.fragmentContainerRecruitProgress = fragmentContainerRecruitProgress;
        this.recruitProgressViewpager = recruitProgressViewpager;
        this.tabRecruitProgress = tabRecruitProgress;
    }

    public static AbstractRecruitProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout parameters and the root is not
        // added to it.
        return (AbstractRecruitProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_recruit_progress, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
