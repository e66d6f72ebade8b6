/*
 * Holds typed handles to the back button, its label, the web view and the loading placeholder of
 * the fragment_reward_rush_webview layout, which has no bound variables. inflate passes that
 * layout id to ViewDataBinding.inflateInternal and casts the binding it builds, and the
 * constructor just stores the views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class RewardRushWebviewBinding extends ViewDataBinding {
    public final IconButtonView backToAppButton;
    public final LabelView backToAppTextView;
    public final WebView rewardRushWebView;
    public final LoadingPlaceholderLayout shimmerRewardRushLayout;

    protected RewardRushWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IconButtonView backButton, LabelView backText, WebView webView, LoadingPlaceholderLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToAppButton = backButton;
        this.backToAppTextView = backText;
        this.rewardRushWebView = webView;
        this.shimmerRewardRushLayout = shimmerLayout;
    }

    /**
     * Delegates with the default binding component from DataBindingUtil.
     */
    public static RewardRushWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardRushWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RewardRushWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reward_rush_webview, root, attachToRoot, component);
    }
}
