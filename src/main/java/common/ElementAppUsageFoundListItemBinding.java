/*
 * Abstract data-binding class for a list item that shows an app usage entry: it holds the inflated
 * views and the bound item. The `inflate` overloads create it from its layout, and the generated
 * subclass applies the item through `setLazy`.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import app.AppImageView;
import app.AppTextView;
import o.ProgressView;

public abstract class ElementAppUsageFoundListItemBinding extends ViewDataBinding {
    public final AppImageView cardView;
    public final AppTextView titleView;
    public final AppTextView subtitleView;
    public final ProgressView progressView;
    /**
     * Set by `setLazy` and read on the next binding pass.
     */
    protected AppUsageItem data;

    protected ElementAppUsageFoundListItemBinding(Object obj, View view, int i, ProgressView progressView, AppImageView cardView, AppTextView titleView, AppTextView subtitleView) {
        super(obj, view, i);
        this.progressView = progressView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ElementAppUsageFoundListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean flag) {
        // Delegates using the app-wide default binding component.
        return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementAppUsageFoundListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean flag, Object obj) {
        // The boolean decides whether the inflated view is attached to the given parent.
        return (ElementAppUsageFoundListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_app_usage_found_list_item, viewGroup, flag, obj);
    }

    public abstract void setLazy(AppUsageItem item);
}
