/*
 * Base type for the main layout binding. It holds public final references to each bound view plus
 * the two protected variables, viewModel and mainActivity, that the concrete binding reads. It
 * leaves the variable setters abstract, so a subclass decides which dirty bits to raise and when
 * to rebind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.AppTextView;
import com.brisania.lr_android.viewmodels.MainViewModel;

import com.brisania.lr_android.ui.MainActivity;

public abstract class ActivityMainBindingBase extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final AppTextView appBarMain;
    /**
     * The layout root view, taken from slot 0 of the mapped array.
     */
    public final MainRootLayout gravity;
    public final FeedLayout offset;
    public final AppTextView shortcut;
    /**
     * Binding of the included app bar layout, not a view; its lifecycle and invalidation are
     * driven by the subclass.
     */
    public final AppBarMainBinding pixel;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    protected MainActivity mainActivity;
    public final NavDrawerView callbacks;
    public final AppTextView shortcut1;
    public final AppTextView shortcut2;
    public final ContentLayout info;
    public final AppTextView shortcut3;
    public final AppTextView shortcut4;
    public final BoundLayoutView presenter;
    protected MainViewModel viewModel;

    /**
     * Parameter names are shifted by one against the fields: shortcut2 through shortcut5 are
     * stored in shortcut1 through shortcut4, and shortcut is stored in the field of the same name.
     */
    protected ActivityMainBindingBase(final Object o, final View view, final int n, final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, final AppTextView appBarMain, final MainRootLayout gravity, final FeedLayout offset, final AppTextView shortcut, final AppBarMainBinding pixel, final androidx.fragment.app.FragmentContainerView fragmentContainer, final NavDrawerView callbacks, final AppTextView shortcut2, final AppTextView shortcut3, final ContentLayout info, final AppTextView shortcut4, final AppTextView shortcut5, final BoundLayoutView presenter) {
        // The third argument is the count of observed fields passed up to ViewDataBinding.
        super(o, view, n);
        this.coordinatorLayout = coordinatorLayout;
        this.appBarMain = appBarMain;
        this.gravity = gravity;
        this.offset = offset;
        this.shortcut = shortcut;
        this.pixel = pixel;
        this.fragmentContainer = fragmentContainer;
        this.callbacks = callbacks;
        this.shortcut1 = shortcut2;
        this.shortcut2 = shortcut3;
        this.info = info;
        this.shortcut3 = shortcut4;
        this.shortcut4 = shortcut5;
        this.presenter = presenter;
    }

    public abstract void setActivity(final MainActivity p0);

    public abstract void setViewModel(final MainViewModel p0);
}
