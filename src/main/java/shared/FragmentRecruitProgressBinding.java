/*
 * Abstract data-binding holder for the recruit-progress layout, exposing its header, list
 * container, view pager and tips footer as final fields. inflate passes the default binding
 * component to inflateWithBinding, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentRecruitProgressBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView listContainer;
    public final ViewPager2 recruitsViewpager;
    public final RecruitingHeader recruitingProgressHeader;
    public final TipsFooter tipsFooter;

    /**
     * The recruitsListContainer argument is stored in listContainer; because arguments are
     * positional, reordering parameters would swap views between fields.
     */
    protected FragmentRecruitProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecruitingHeader recruitingProgressHeader, androidx.fragment.app.FragmentContainerView recruitsListContainer, ViewPager2 recruitsViewpager, TipsFooter tipsFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recruitingProgressHeader = recruitingProgressHeader;
        this.listContainer = recruitsListContainer;
        this.recruitsViewpager = recruitsViewpager;
        this.tipsFooter = tipsFooter;
    }

    public static FragmentRecruitProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitProgressBinding inflateWithBinding(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the layout's binding is not a subclass of this type.
        return (FragmentRecruitProgressBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_recruit_progress, root, attachToRoot, bindingComponent);
    }
}
