/*
 * Horizontal list cell that inflates its layout once, then redraws itself from an immutable Model
 * on each bind call. The model carries an attachment plus display pieces. bind sets the name and a
 * subtitle of size and extension, and picks a file-type icon with the tinted placeholder passed
 * along. It shows the info view only when the model is selected and hands the schedule to the
 * model's loader for the image holder. Last, it lets the icon source adjust the cell, the divider
 * and the image holder. Tapping the container opens the attachment's URL.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class FileCellView extends LinearLayout implements ModelView<FileCellView.Model> {


    /**
     * Immutable snapshot of what one cell shows. The constructor does no null checks, but bind
     * dereferences the attachment, the icon source and the loader, so those must be non-null for
     * any model that gets bound.
     */
    static class Model {

        private final Attachment version;

        private final IconSource executor;

        private final String description;

        private final boolean selected;

        private final ImageState schedule;

        private final ImageStateLoader timeToExecute;

        Model(Attachment versionVM, IconSource iconSource, String description, boolean selected, ImageState scheduleModel, ImageStateLoader avgTimeToExecute) {
            this.version = versionVM;
            this.executor = iconSource;
            this.description = description;
            this.selected = selected;
            this.schedule = scheduleModel;
            this.timeToExecute = avgTimeToExecute;
        }

        public Attachment getAttachment() {
            return version;
        }

        IconSource getIconSource() {
            return executor;
        }

        /**
         * Locale.US is pinned so the output doesn't vary with the device locale. The formatted
         * size and the file-name extension are joined by one space, so a size of "2 MB" with
         * extension "pdf" gives "2 MB pdf".
         */
        String formatTitle(Context context) {
            Locale locale = Locale.US;
            return String.format(locale, "%s %s", AttachmentUtils.formatSize(context, version.getSize()), FileNames.extensionOf(version.getName()));
        }

        String getDescription() {
            return description;
        }

        boolean isSelected() {
            return selected;
        }

        ImageState getSchedule() {
            return schedule;
        }

        ImageStateLoader getTimeToExecute() {
            return timeToExecute;
        }

        /**
         * Compares the selected flag, attachment, icon source, description and schedule, with two
         * nulls counting as equal. The loader field is left out, so models that differ only in
         * their loader are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FileCellView.Model that = (FileCellView.Model) o;

            if (isSelected() != that.isSelected()) return false;
            if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null)
                return false;
            if (getIconSource() != null ? !getIconSource().equals(that.getIconSource()) : that.getIconSource() != null)
                return false;
            if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
                return false;
            return schedule != null ? schedule.equals(that.schedule) : that.schedule == null;
        }

        /**
         * Combines the same five fields as equals, in the same order, with the usual 31 multiplier
         * and nulls counting as 0, so equal models hash alike.
         */
        @Override
        public int hashCode() {
            int result = getAttachment() != null ? getAttachment().hashCode() : 0;
            result = 31 * result + (getIconSource() != null ? getIconSource().hashCode() : 0);
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result = 31 * result + (isSelected() ? 1 : 0);
            result = 31 * result + (schedule != null ? schedule.hashCode() : 0);
            return result;
        }
    }

    private ImageHolderView imageLoader;

    private ImageView iconView;

    private TextView titleView;

    private TextView subtitleView;

    private TextView valueView;

    private View divider;

    private View infoView;

    private LinearLayout container;

    private Drawable placeholder;

    public FileCellView(Context context) {
        super(context);
        initView();
    }

    public FileCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FileCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come first because every findViewById below looks inside the just-inflated
     * file_cell_view layout. The placeholder and the icon view are then tinted with the color
     * ThemeColors resolves from the accent_color attribute and default_accent.
     */
    private void initView() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.file_cell_view, this);

        imageLoader = findViewById(R.id.image_holder);
        container = findViewById(R.id.container);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        iconView = findViewById(R.id.icon);
        divider = findViewById(R.id.divider);
        valueView = findViewById(R.id.value);
        infoView = findViewById(R.id.info);

        placeholder = DrawableLoader.getDrawable(getContext(), R.drawable.file_placeholder);

        int accentColor = ThemeColors.resolveColor(R.attr.accent_color, getContext(), R.color.default_accent);

        ThemeColors.tint(accentColor, placeholder, iconView);
    }

    /**
     * Every view the cell shows is set again on each call, so a reused cell carries nothing over
     * from an earlier model except what a step below leaves untouched.
     */
    @Override
    public void bind(Model model) {
        titleView.setText(model.getAttachment().getName());
        subtitleView.setText(model.formatTitle(getContext()));

        iconView.setImageDrawable(AttachmentUtils.iconForName(getContext(), model.getAttachment().getName(), placeholder));

        bindClick(model);

        valueView.setText(model.getDescription());

        infoView.setVisibility(model.isSelected() ? VISIBLE : GONE);

        // The model's loader draws the schedule into the image holder. The icon source runs last,
        // after all other views are set, and receives the whole cell, the divider and the image
        // holder.
        model.getTimeToExecute().load(model.getSchedule(), imageLoader);

        model.getIconSource().apply( this, divider, imageLoader);
    }

    /**
     * A new listener is installed on each bind and captures that model, so a tap opens the URL of
     * the most recently bound attachment.
     */
    private void bindClick(final Model model) {
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AttachmentUtils.open(v, model.getAttachment().getUrl());
            }
        });
    }
}
