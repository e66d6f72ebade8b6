/*
 * Abstract data binding for the splash screen layout. It exposes that layout's animation, title,
 * subtitle and logo views, progress bar, footer and button as final fields, assigned once in the
 * constructor. It also keeps the SplashScreenFragment bound to the layout. Callers get an instance
 * from inflate, which inflates the layout through ViewDataBinding. The concrete subclass
 * implements the fragment setter.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.splashscreens.SplashScreenFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import dialogs.AnimationView;

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
    public final AnimationView animationView;
    public final ImageView logo;
    public final FooterView footerView;
    public final ProgressBar progressBar;
    public final MaterialButton button;
    /**
     * Stays null until a subclass stores a fragment through setSplashScreenFragment. The getter
     * returns it as is.
     */
    protected SplashScreenFragment splashScreenFragment;
    public final ImageView subtitleView;
    public final ImageView titleView;

    /**
     * Abstract, so storing the fragment and refreshing any bindings that depend on it is left to
     * the generated subclass.
     */
    public abstract void setSplashScreenFragment(SplashScreenFragment splashScreenFragment);

    public SplashScreenFragment getSplashScreenFragment() {
        return splashScreenFragment;
    }

    /**
     * Argument order is animation, title, subtitle, logo, progress bar, footer, then the retry
     * button. This differs from the field order, so the order matters here.
     */
    protected FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimationView animationView, ImageView titleView, ImageView subtitleView, ImageView logo, ProgressBar progressBar, FooterView footerView, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.logo = logo;
        this.progressBar = progressBar;
        this.footerView = footerView;
        this.button = button;
    }

    public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the splash screen layout producing a binding of this type.
        return (FragmentSplashScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash_screen, root, attachToRoot, component);
    }
}
