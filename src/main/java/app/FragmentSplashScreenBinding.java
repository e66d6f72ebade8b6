package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.splashscreens.SplashScreenFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_splash_screen. The final fields are its views, and splashScreenFragment is
 * the bound variable.
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
    public final AnimationHolder animation;
    public final LabelView descriptionView;
    public final FooterView footerView;
    public final ProgressBar progressBar;
    public final MaterialButton retryButton;
    protected SplashScreenFragment splashScreenFragment;
    public final LabelView subtitleView;
    public final LabelView titleView;

    public abstract void setSplashScreenFragment(SplashScreenFragment splashScreenFragment);

    /**
     * Argument order is animation, title, subtitle, description, progress bar, footer, then retry
     * button. This differs from the field order, so the order matters here.
     */
    protected FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimationHolder animation, LabelView titleView, LabelView subtitleView, LabelView descriptionView, ProgressBar progressBar, FooterView footerView, MaterialButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.progressBar = progressBar;
        this.footerView = footerView;
        this.retryButton = retryButton;
    }

    /**
     * Uses the default binding component. The four-argument overload lets a caller supply its own.
     */
    public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because this layout id is passed. Any other layout would make the
        // cast fail.
        return (FragmentSplashScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash_screen, root, attachToRoot, component);
    }
}
