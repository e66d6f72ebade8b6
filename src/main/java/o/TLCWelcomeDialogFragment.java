package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * Binding for fragment_web_view: a header, a footer, two views of the same type and a WebView.
 */
public abstract class TLCWelcomeDialogFragment extends ViewDataBinding {
    public final getPaddingChar header;
    public final setActionBarHideOffset primaryView;
    public final setShortcut footer;
    public final setActionBarHideOffset secondaryView;
    public final WebView webView;

    /**
     * The footer comes before the two views here. Primary and secondary share a type, so swapped
     * arguments still compile.
     */
    protected TLCWelcomeDialogFragment(Object obj, View view, int i, getPaddingChar getpaddingchar, setShortcut setshortcut, setActionBarHideOffset setactionbarhideoffset, setActionBarHideOffset setactionbarhideoffset2, WebView webView) {
        super(obj, view, i);
        this.header = getpaddingchar;
        this.footer = setshortcut;
        this.primaryView = setactionbarhideoffset;
        this.secondaryView = setactionbarhideoffset2;
        this.webView = webView;
    }

    public static TLCWelcomeDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default component from dispatchApplyWindowInsetsToBehaviors.read().
        return inflate(layoutInflater, viewGroup, z, dispatchApplyWindowInsetsToBehaviors.read());
    }

    @Deprecated
    public static TLCWelcomeDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TLCWelcomeDialogFragment) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_web_view, viewGroup, z, obj);
    }
}
