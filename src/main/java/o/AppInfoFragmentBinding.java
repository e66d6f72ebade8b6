/*
 * Describes the views of the fragment_app_info layout: five InfoSectionView sections and eight
 * LabelTextView labels held as final fields. It also keeps a loading state whose setter a concrete
 * subclass supplies. Inflation goes through the default binding component into
 * ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppInfoFragmentBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so null is a possible third state besides true and false.
     */
    protected Boolean mIsLoading;
    public final InfoSectionView firstSection;
    public final LabelTextView view2;
    public final InfoSectionView secondSection;
    public final LabelTextView secondLabel;
    public final InfoSectionView thirdSection;
    public final LabelTextView thirdLabel;
    public final InfoSectionView fourthSection;
    public final LabelTextView fourthLabel;
    public final InfoSectionView fifthSection;
    public final LabelTextView fifthLabel;
    public final LabelTextView sixthLabel;
    public final LabelTextView seventhLabel;
    public final LabelTextView eighthLabel;

    /**
     * Implemented by the concrete binding, which stores the value and schedules the views that
     * depend on it.
     */
    public abstract void setIsLoading(Boolean bool);

    /**
     * Views are stored exactly as passed. Adjacent parameters share types (a section, then its
     * label; the last three are labels in a row), so swapping two arguments still compiles and
     * silently wires the wrong view.
     */
    protected AppInfoFragmentBinding(Object obj, View view, int i, InfoSectionView firstSection, LabelTextView view2, InfoSectionView secondSection, LabelTextView secondLabel, InfoSectionView thirdSection, LabelTextView thirdLabel, InfoSectionView fourthSection, LabelTextView fourthLabel, InfoSectionView fifthSection, LabelTextView fifthLabel, LabelTextView sixthLabel, LabelTextView seventhLabel, LabelTextView eighthLabel) {
        super(obj, view, i);
        this.firstSection = firstSection;
        this.view2 = view2;
        this.secondSection = secondSection;
        this.secondLabel = secondLabel;
        this.thirdSection = thirdSection;
        this.thirdLabel = thirdLabel;
        this.fourthSection = fourthSection;
        this.fourthLabel = fourthLabel;
        this.fifthSection = fifthSection;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }

    /**
     * Uses the binding component from DataBindingUtil.
     */
    public static AppInfoFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppInfoFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if fragment_app_info's binding class extends this type; z is the
        // attach-to-parent flag for viewGroup.
        return (AppInfoFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_app_info, viewGroup, z, obj);
    }
}
