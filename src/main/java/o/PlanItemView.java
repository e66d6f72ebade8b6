/*
 * Each constructor calls init, which lays the row out horizontally, inflates its layout, caches
 * five child views and colors the two texts. bind(Object) casts to PlanItem, and bind then sets
 * the title and subtitle, shows or hides the indicator, and hands the image to the item's loader
 * and the icon to the item's Icon. PlanItem is an immutable holder, so showing changed data means
 * binding a new PlanItem.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal row that inflates plan_item_view into itself and looks up its child views in every
 * constructor.
 */
public class PlanItemView extends LinearLayout implements Bindable {
    private View indicatorView;
    private TextView subtitleView;
    private LoadableImageView imageView;
    private TextView titleView;
    private View iconView;

    @Override
    public void bind(Object model) {
        // Throws ClassCastException for any model that is not a PlanItem.
        bind((PlanItem) model);
    }

    public PlanItemView(Context context) {
        super(context);
        init();
    }

    public PlanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.plan_item_view, this);
        setClickable(false);
        imageView = findViewById(R.id.plan_item_image);
        titleView = findViewById(R.id.plan_item_title);
        iconView = findViewById(R.id.plan_item_icon);
        subtitleView = findViewById(R.id.plan_item_subtitle);
        indicatorView = findViewById(R.id.plan_item_indicator);

        // Colors are resolved once at construction, so bind never changes them.
        subtitleView.setTextColor(ContextColors.getColor(R.color.plan_item_subtitle_text, getContext()));
        titleView.setTextColor(ContextColors.getColor(R.color.plan_item_title_text, getContext()));
    }

    public void bind(PlanItem model) {
        titleView.setText(model.getTitle());
        titleView.requestLayout();
        subtitleView.setText(model.getSubtitle());
        // GONE also frees the indicator's space in the row, unlike INVISIBLE.
        indicatorView.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        // The loader receives both the source and the target view, so loading is left entirely to
        // the item's loader.
        model.getImageLoader().write(model.getImageSource(), imageView);
        // The icon gets this row along with both the icon and image views, so it can act on
        // either.
        model.getIcon().read(this, iconView, imageView);
    }

    /**
     * All fields are final and set only here, so an item cannot change after creation.
     */
    static class PlanItem {
        private final boolean visible;

        public PlanItem(Icon icon, String title,
                        String subtitle, boolean visible,
                        ImageSource imageSource, ImageLoader imageLoader) {
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.visible = visible;
            this.imageSource = imageSource;
            this.imageLoader = imageLoader;
        }

        private final Icon icon;
        private final String title;
        private final String subtitle;
        private final ImageSource imageSource;
        private final ImageLoader imageLoader;

        Icon getIcon() {
            return icon;
        }

        String getTitle() {
            return title;
        }

        String getSubtitle() {
            return subtitle;
        }

        boolean isVisible() {
            return visible;
        }

        ImageSource getImageSource() {
            return imageSource;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }
    }
}
