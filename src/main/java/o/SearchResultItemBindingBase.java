package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that SearchResultItemBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class SearchResultItemBindingBase extends ViewDataBinding {
    public final LabelView titleView;
    public final LabelView installButton;
    public final LabelView searchResultView;
    protected String title;
    protected String subtitle;
    protected String searchResult;

    protected SearchResultItemBindingBase(Object bindingComponent, View root, int localFieldCount, LabelView titleView, LabelView installButton, LabelView searchResultView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.installButton = installButton;
        this.searchResultView = searchResultView;
    }

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setSearchResult(String SearchResult);
}
