/*
 * Binds the spotlight tile's layout to a SpotlightTileFragment that serves as its click handler.
 * The constructor takes the six views from the index table, wires both buttons' clicks to the
 * handler and tags the root. setClickHandler stores the handler and registers its six observables
 * through bindObserved. bindValues copies their current values into the views: the four texts, the
 * main button's enabled state and the progress bar's visibility. Until a handler is set, clicks
 * are ignored and bindValues leaves the views as inflated.
 */
package u3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.SpotlightTileFragment;
import com.brisania.rewarded_play.R;
import common.PlainLayoutBinding;
import common.ViewabilityTracker;
import o.BindingComponent;

/**
 * The older spotlight tile's binding (fragment_spotlight_tile; no file held it): written plainly
 * from the tile, which sets its click handler and reads its viewable layout, secondary button and
 * progress bar. It shows the handler's title, header, button texts and button state, shows the
 * progress bar once the spotlight is completed, and hands the two buttons' taps to the handler.
 */
public class FragmentSpotlightTileBinding extends PlainLayoutBinding {
    /**
     * Maps ids to slots 1 to 5 of the array that mapBindings returns. Slot 0 has no entry here and
     * is read as the viewable layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spotlight_tile_title, 1);
        sViewsWithIds.put(R.id.spotlight_tile_header, 2);
        sViewsWithIds.put(R.id.spotlight_tile_progress, 3);
        sViewsWithIds.put(R.id.spotlight_tile_cta, 4);
        sViewsWithIds.put(R.id.spotlight_tile_secondary_cta, 5);
    }

    public final ViewabilityTracker viewableLayout;
    public final TextView titleView;
    public final TextView headerView;
    public final ProgressBar progressBar;
    public final Button ctaView;
    public final TextView secondaryCtaView;

    private SpotlightTileFragment clickHandler;

    public FragmentSpotlightTileBinding(BindingComponent bindingComponent, View root) {
        // The count of 6 covers slot 0 and the five ids, so bindings[5] is in range. A smaller
        // count would overflow the array.
        this(root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSpotlightTileBinding(View root, Object[] bindings) {
        super(root);
        this.viewableLayout = (ViewabilityTracker) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.headerView = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.ctaView = (Button) bindings[4];
        this.secondaryCtaView = (TextView) bindings[5];
        // Clears the binding tag that the view was found by, before setRootTag stores this binding
        // on the root.
        this.viewableLayout.setTag(null);
        // The handler is read when the click happens, not when the listener is wired. A click
        // therefore goes to whichever handler is current, and a null handler drops it.
        this.ctaView.setOnClickListener(v -> {
            if (clickHandler != null) clickHandler.onCtaClicked();
        });
        this.secondaryCtaView.setOnClickListener(v -> {
            if (clickHandler != null) clickHandler.onSecondaryClicked();
        });
        setRootTag(root);
    }

    public static FragmentSpotlightTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through data binding's default component, so the object returned is whatever
        // binding that component maps fragment_spotlight_tile to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spotlight_tile, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public SpotlightTileFragment getClickHandler() {
        return clickHandler;
    }

    /** The handler's observables bind the tile now and again on each change. */
    public void setClickHandler(SpotlightTileFragment clickHandler) {
        // The handler must not be null, because the next line calls its getters and a null handler
        // throws NullPointerException.
        this.clickHandler = clickHandler;
        bindObserved(clickHandler.getTitleText(), clickHandler.getHeaderText(), clickHandler.getCtaText(),
                clickHandler.getSecondaryCtaText(), clickHandler.getCtaEnabled(), clickHandler.getCompleted());
    }

    @Override
    protected void bindValues() {
        // Copied to a local so that one pass reads a single handler throughout.
        SpotlightTileFragment handler = this.clickHandler;
        if (handler == null) {
            return;
        }
        this.titleView.setText(handler.getTitleText().get());
        this.headerView.setText(handler.getHeaderText().get());
        this.ctaView.setText(handler.getCtaText().get());
        this.secondaryCtaView.setText(handler.getSecondaryCtaText().get());
        // Boolean.TRUE.equals treats a null value as false, so the button is enabled only on an
        // explicit true.
        this.ctaView.setEnabled(Boolean.TRUE.equals(handler.getCtaEnabled().get()));
        // GONE removes the bar from layout entirely, so an incomplete spotlight leaves no empty
        // space.
        this.progressBar.setVisibility(handler.getCompleted().get() ? View.VISIBLE : View.GONE);
    }
}
