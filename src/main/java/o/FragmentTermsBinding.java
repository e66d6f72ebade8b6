/*
 * Abstract binding for the fragment_terms layout. It exposes three text views and a
 * SkeletonLayout, and its inflate overloads create the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import app.AppTextView;
import common.SkeletonLayout;

public abstract class FragmentTermsBinding extends ViewDataBinding {
    public final AppTextView primaryShortcut;
    public final SkeletonLayout paddingChar;
    public final AppTextView secondaryShortcut;
    public final AppTextView tertiaryShortcut;

    /**
     * Arguments arrive as primary, secondary, skeleton, tertiary. GDPRMoreDetailsDialogFragment
     * passes slots 4, 1, 2 and 3, so primaryShortcut is the pageTextTV view and secondaryShortcut
     * is pageTitleTV.
     */
    protected FragmentTermsBinding(Object obj, View view, int i, AppTextView textView, AppTextView textView2, SkeletonLayout skeletonLayout, AppTextView textView3) {
        super(obj, view, i);
        this.primaryShortcut = textView;
        this.secondaryShortcut = textView2;
        this.paddingChar = skeletonLayout;
        this.tertiaryShortcut = textView3;
    }

    public static FragmentTermsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTermsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentTermsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_terms, viewGroup, z, obj);
    }
}
