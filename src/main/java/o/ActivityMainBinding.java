/*
 * Binds the main activity layout, a 14-view tree that includes an app_bar_main layout, to a
 * MainViewModel and a MainActivity. Setters record changes as bits in dirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits under the object lock, then applies
 * only the matching work. Four BindingClickListener instances route taps on the shortcut and
 * app-bar views back into onBindingClick, which chooses the MainActivity action by listener id.
 * The included binding is kept in step: invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.AppTextView;
import com.brisania.lr_android.viewmodels.MainViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.brisania.lr_android.ui.MainActivity;

public class ActivityMainBinding extends ActivityMainBindingBase implements BindingClickListener.Listener {

    /**
     * Sized for the 14 view slots that mapBindings fills; the static block registers the included
     * layout here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    /**
     * The number suffixes match the ids passed to BindingClickListener, not the views they are
     * attached to (for example clickListener3 goes on shortcut2).
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * Bits: 1 means the included binding changed, 2 the view model was set, 4 the activity was
     * set, and 8 means a full rebind.
     */
    private long dirtyFlags;

    public ActivityMainBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, ActivityMainBinding.sIncludes, ActivityMainBinding.sViewsWithIds));
    }

    private ActivityMainBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots come from mapBindings: 0 is the root, 1 to 5 are tagged views, 6 is the included
        // binding, and 7 to 13 are the ids listed in the static block. The third argument, 1, is
        // the count of observed fields, and the included binding takes field id 0.
        super(bindingComponent, view, 1, (androidx.coordinatorlayout.widget.CoordinatorLayout) array[8], (AppTextView) array[5], (MainRootLayout) array[0], (FeedLayout) array[10], (AppTextView) array[11], (AppBarMainBinding) array[6], (androidx.fragment.app.FragmentContainerView) array[9], (NavDrawerView) array[13], (AppTextView) array[12], (AppTextView) array[4], (ContentLayout) array[7], (AppTextView) array[2], (AppTextView) array[3], (BoundLayoutView) array[1]);
        // Starts with all bits set so that nothing reads as clean before invalidateAll replaces
        // the value with the full-rebind bit.
        this.dirtyFlags = -1L;
        super.appBarMain.setTag((Object) null);
        super.gravity.setTag((Object) null);
        // Registers the included binding as a child, so that its changes reach onFieldChange as
        // field 0.
        setContainedBinding(super.pixel);
        super.shortcut2.setTag((Object) null);
        super.shortcut3.setTag((Object) null);
        super.shortcut4.setTag((Object) null);
        super.presenter.setTag((Object) null);
        setRootTag(view);
        // Listeners are created once here and only attached during the first full rebind in
        // executeBindings.
        this.clickListener3 = new BindingClickListener(this, 3);
        this.clickListener4 = new BindingClickListener(this, 4);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Invalidates the included binding too; otherwise its own views would keep stale values
        // after a full rebind.
        super.pixel.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (super.pixel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainViewModel viewModel = super.viewModel;
        final MainActivity mainActivity = super.mainActivity;
        if ((dirtyFlags & 8L) != 0x0L) {
            ClickBindingAdapter.setClickListener(super.appBarMain, this.clickListener4);
            ClickBindingAdapter.setClickListener(super.shortcut2, this.clickListener3);
            ClickBindingAdapter.setClickListener(super.shortcut3, this.clickListener1);
            ClickBindingAdapter.setClickListener(super.shortcut4, this.clickListener2);
        }
        // Mask 0xA is bits 8 and 2. For example, setViewModel leaves flags at 2, and 2 & 0xA is 2,
        // so the view model is pushed to the included binding; the activity bit 4 alone gives 0
        // and skips this step.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            super.pixel.setViewModel(viewModel);
        }
        // Runs the included binding's pending work after its variables are set.
        executeBindingsOn(super.pixel);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 196 and 2 are the data-binding ids for the viewModel and activity variables; the same
        // ids are used in notifyPropertyChanged below.
        if (variableId == 196) {
            setViewModel((MainViewModel) variable);
        } else if (variableId == 2) {
            setActivity((MainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final MainViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setActivity(final MainActivity mainActivity) {
        super.mainActivity = mainActivity;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.pixel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0, the included binding, is observed; any other field id is reported as
        // unhandled.
        return n == 0 && this.onChangePixel((AppBarMainBinding) o, n2);
    }

    private boolean onChangePixel(final AppBarMainBinding appBarMainBinding, final int n) {
        // Only property id 0 marks this binding dirty; other property changes in the included
        // binding are ignored here.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void onBindingClick(final int n, final View view) {
        // Any failure, including a reflection exception, is rethrown unchanged through rethrow
        // rather than wrapped.
        try {
            switch (n) {
                case 4: {
                    final MainActivity activity = super.mainActivity;
                    // Each case does nothing when no activity has been bound yet.
                    if (activity != null) {
                        activity.onAppBarMainClicked();
                    }
                    break;
                }
                case 3: {
                    final MainActivity activity = super.mainActivity;
                    if (activity != null) {
                        // The last key is derived from the target SDK version at run time.
                        MainActivity.dispatch(new Object[]{activity}, -120382041, 120382057, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class<?>[]) new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 620591255);
                    }
                    break;
                }
                case 2: {
                    final MainActivity activity = super.mainActivity;
                    if (activity != null) {
                        activity.onShortcut4Clicked();
                    }
                    break;
                }
                case 1: {
                    final MainActivity activity = super.mainActivity;
                    if (activity != null) {
                        MainActivity.dispatch(new Object[]{activity}, -1789531535, 1789531546, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class<?>[]) new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 836395246);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * Throws the given Throwable as T. Because T is inferred as an unchecked type at the call
     * site, checked exceptions pass through without a throws clause, and the declared return value
     * is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Places the view tagged at index 1's include as app_bar_main in slot 6, which is the slot
        // cast to AppBarMainBinding in the constructor.
        sIncludes.setIncludes(1, new String[]{"app_bar_main"}, new int[]{6}, new int[]{com.brisania.rewarded_play.R.layout.app_bar_main});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.rootLayout, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.coordinatorLayout, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.mainNavHostFragment, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.homeFeedLayout, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.homeFeedTv, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.playerIdTv, 12);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.nav_view, 13);
    }
}
