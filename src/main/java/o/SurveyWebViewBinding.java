/*
 * An abstract data-binding base for the survey web view layout. It exposes the layout's WebView
 * and inflates fragment_survey_web_view through ViewDataBinding.inflateInternal, and subclasses
 * supply the binding logic.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class SurveyWebViewBinding extends ViewDataBinding {

    
   public final WebView webView;

    /**
     * o is the binding component and n is the number of observed local fields, both passed
     * straight to ViewDataBinding.
     */
    protected SurveyWebViewBinding(final Object o, final View view, final int n, final WebView webView) {
        super(o, view, n);
        this.webView = webView;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent().
     */
    public static SurveyWebViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflateWithComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyWebViewBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b says whether the inflated view is attached to viewGroup, as with LayoutInflater; the
        // result is cast to this binding type.
        return (SurveyWebViewBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_survey_web_view, viewGroup, b, o);
    }

    
}
