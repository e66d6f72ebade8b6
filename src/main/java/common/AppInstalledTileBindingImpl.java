/*
 * Builds the tile's binding by finding each view by id in the inflated root, then keeps a word of
 * dirty flags that records whether the title must be redrawn. Setting the app marks the flag and
 * asks for a rebind, and executeBindings later clears the flags and writes the title. The other
 * three variables are only stored for the tile to read, so changing them never redraws anything.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.tiles.offers.AppInstalledTileFragment;
import com.brisania.lr_android.viewmodels.MainViewModel;
import com.brisania.rewarded_play.R;
import com.google.android.material.tabs.TabLayout;

import o.App;
import o.Offer;

/**
 * The installed-app tile's layout (fragment_offer_installed_tile): its views by id; the app
 * variable binds the title (the offer's display title, else its title).
 */
public class AppInstalledTileBindingImpl extends AppInstalledTileBinding {
    /**
     * Starts with every bit set, so a binding is pending from construction; 0x1 is the bit that
     * executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppInstalledTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.installed_app_title),
                root.findViewById(R.id.installed_offer_header),
                root.findViewById(R.id.installed_offer_details),
                (ViewPager2) root.findViewById(R.id.installed_activities_pager),
                (TabLayout) root.findViewById(R.id.installed_activities_tabs),
                (Button) root.findViewById(R.id.installed_open_app_button),
                (Button) root.findViewById(R.id.installed_use_button),
                (TextView) root.findViewById(R.id.installed_usage_time_left_text),
                (TextView) root.findViewById(R.id.installed_usage_points_text),
                (TextView) root.findViewById(R.id.installed_usage_days_completed_text),
                (TextView) root.findViewById(R.id.installed_usage_points_earned_text),
                (TextView) root.findViewById(R.id.installed_usage_days_left_text),
                root.findViewById(R.id.installed_expired_overlay),
                root.findViewById(R.id.installed_expired_banner),
                root.findViewById(R.id.installed_usage_completed_layout));
        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // schedules the first pass, which draws the title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOfferUtils(OfferUtils offerUtils) {
        this.mOfferUtils = offerUtils;
    }

    @Override
    public void setApp(App app) {
        this.mApp = app;
        // The flag is changed under the same lock that executeBindings uses to read and clear it.
        // A set that races with a pass is therefore either drawn by that pass or left pending for
        // the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(AppInstalledTileFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to just 0x1 rather than all ones; since that is the only bit executeBindings
            // reads, the effect is the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable is accepted by id, so callers must use the typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock and the views are touched outside it;
        // hasPendingBindings then stays false until a setter runs again.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Offer offer = mApp == null ? null : mApp.getOffer();
            // For example, an offer with a null displayTitle and the title "Puzzle" shows
            // "Puzzle". With no app or no offer, null is passed, which TextView shows as empty
            // text.
            String title = offer == null ? null : (offer.displayTitle != null ? offer.displayTitle : offer.title);
            appTitleText.setText(title);
        }
    }
}
