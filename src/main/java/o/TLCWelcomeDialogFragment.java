/*
 * Abstract data-binding base for the web-view layout, holding a header, a footer text, two buttons
 * and a WebView supplied by the concrete binding. The three-argument inflate supplies the default
 * component, and the four-argument one inflates R.layout.fragment_web_view through inflateInternal
 * and casts the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class TLCWelcomeDialogFragment extends ViewDataBinding {
    public final getPaddingChar header;
    public final MaterialButton primaryView;
    public final TextView footer;
    public final MaterialButton secondaryView;
    public final WebView webView;

    /**
     * Parameters map by position: the TextView becomes footer, and the first and second
     * MaterialButton become primaryView and secondaryView.
     */
    protected TLCWelcomeDialogFragment(Object obj, View view, int i, getPaddingChar getpaddingchar, TextView setshortcut, MaterialButton setactionbarhideoffset, MaterialButton setactionbarhideoffset2, WebView webView) {
        super(obj, view, i);
        this.header = getpaddingchar;
        this.footer = setshortcut;
        this.primaryView = setactionbarhideoffset;
        this.secondaryView = setactionbarhideoffset2;
        this.webView = webView;
    }

    public static TLCWelcomeDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TLCWelcomeDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is attachToParent; when true, the inflated root is added to viewGroup.
        return (TLCWelcomeDialogFragment) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_web_view, viewGroup, z, obj);
    }
}
