/*
 * Holds the spiral challenge tile's inflated views as final fields and the tile fragment as its
 * layout variable. inflate builds the binding from the layout through the default binding
 * component, and the concrete subclass's constructor passes each view to this constructor, which
 * only stores them. setFragment is left to the subclass and hands the layout its fragment, which
 * getFragment reads back.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.SpiralChallengeTileFragment;
import com.google.android.material.button.MaterialButton;

/**
 * The spiral challenge tile's binding base (fragment_spiral_challenge_tile), written from its two
 * callers: its concrete binding o.SpiralChallengeTileBinding (the views in the order its constructor
 * passes them, and the ones it binds) and the tile (inflate, fragment, recyclerView, shortcutView,
 * nextButton).
 */
public abstract class AppModule extends ViewDataBinding {
    public final ContainerLayout bodyContainer;
    public final ContainerLayout secondaryContainer;
    public final MaterialButton nextButton;
    public final LabelView emptyContainer;
    public final LabelView titleText;
    public final LabelView headerText;
    public final ContainerLayout tableContainer;
    public final LabelView header1;
    public final LabelView header2;
    public final LabelView header3;
    public final LabelView shortcutView;
    public final TileImageView imageView;
    public final RecyclerView recyclerView;
    public final LabelView subtitleText;
    public final TableLayout tableHeaders;
    public final LabelView footerText;
    /**
     * Starts null and is read back by getFragment; this class never assigns it.
     */
    protected SpiralChallengeTileFragment fragment;

    /**
     * localFieldCount is the number of observable fields ViewDataBinding tracks for this layout.
     * Each view is stored as passed with no null checks, so a view missing from the layout stays
     * null here.
     */
    protected AppModule(Object bindingComponent, View view, int localFieldCount, ContainerLayout bodyContainer, ContainerLayout secondaryContainer, MaterialButton nextButton, LabelView emptyContainer, LabelView titleText, LabelView headerText, ContainerLayout tableContainer, LabelView header1, LabelView header2, LabelView header3, LabelView shortcutView, TileImageView imageView, RecyclerView recyclerView, LabelView subtitleText, TableLayout tableHeaders, LabelView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.bodyContainer = bodyContainer;
        this.secondaryContainer = secondaryContainer;
        this.nextButton = nextButton;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.headerText = headerText;
        this.tableContainer = tableContainer;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.shortcutView = shortcutView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.tableHeaders = tableHeaders;
        this.footerText = footerText;
    }

    /**
     * The cast holds only if the layout's generated binding extends AppModule. When attachToParent
     * is true, the root is added to viewGroup at once.
     */
    public static AppModule inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (AppModule) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_spiral_challenge_tile, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public SpiralChallengeTileFragment getFragment() {
        return fragment;
    }

    /**
     * Abstract, so each concrete binding decides how the fragment reaches the layout's
     * expressions.
     */
    public abstract void setFragment(SpiralChallengeTileFragment fragment);
}
