/*
 * Binds three strings, title, subtitle and search result, to three label views. Each setter stores
 * its value, marks its bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the flags under the object lock and writes only the labels whose bit, or the full-refresh
 * bit, is set. setVariable routes the variable ids 104, 103 and 187 to the same setters.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchResultItemBinding extends SearchResultItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RootLayout infoView;
    // 0x1 title, 0x2 subtitle, 0x4 search result, 0x8 everything
    private long dirtyFlags;

    public SearchResultItemBinding(BindingComponent bindingComponent, View root) {
        // mapBindings collects the root and three labels into four slots: slot 0 is the root
        // layout, and slots 3, 1 and 2 go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchResultItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabelView) bindings[3], (LabelView) bindings[1], (LabelView) bindings[2]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.installButton.setTag(null);
        this.searchResultView.setTag(null);
        this.infoView = (RootLayout) bindings[0];
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so the -1 set in the constructor becomes just the
                // full-refresh bit.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setSearchResult(String SearchResult) {
        this.searchResult = SearchResult;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleValue = this.title;
        java.lang.String subtitleValue = this.subtitle;
        java.lang.String searchResultValue = this.searchResult;
        // Each mask pairs one value's bit with 0x8. After setTitle alone the flags are 0x1, so
        // only the 0x9 test passes and only installButton gets the title; titleView shows the
        // subtitle.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.installButton, titleValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.searchResultView, searchResultValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (104 == variableId) {
            setTitle((String) variable);
        }
        else if (103 == variableId) {
            setSubtitle((String) variable);
        }
        else if (187 == variableId) {
            setSearchResult((String) variable);
        }
        else {
            // Unknown ids return false; a known id with a non-String value fails on the cast.
            variableSet = false;
        }
        return variableSet;
    }
}
