package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that o.ElementProcessingGiftCardBindingImpl binds (element_processing_gift_card): the
 * views it passes up, in the order it passes them, the variables it keeps and the setters it
 * overrides.
 */
public abstract class TileBinding extends ViewDataBinding {
    public final TextView headerView;
    public final TextView detailView;
    public final ImageView imageView;

    protected String summaryText;
    protected String headerText;
    protected TileClickHandler clickHandler;
    protected String detailText;
    protected TwoStatePreference item;

    protected TileBinding(Object bindingComponent, View root, int localFieldCount, TextView headerView, TextView detailView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.detailView = detailView;
        this.imageView = imageView;
    }

    public abstract void setTitle(String summaryText);

    public abstract void setHeaderText(String headerText);

    public abstract void setClickHandler(TileClickHandler clickHandler);

    public abstract void setDetailText(String detailText);

    public abstract void setItem(TwoStatePreference item);
}
