/*
 * Horizontal card showing a title, an image, an optional badge, a header and up to three link
 * rows. The constructors inflate the layout into the view itself, onFinishInflate caches the
 * children, and bind copies a Model into them. The Model exposes its first three links one at a
 * time, and each row is shown, filled and made clickable only when its link exists. The row of the
 * last link gets a different background from the rows above it.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkCardView extends LinearLayout implements Bindable<LinkCardView.Model>
{
    private AsyncImageView imageView;
    private View actionView;
    private View secondRow;
    private View thirdRow;
    private View badgeView;
    private TextView titleView;
    private TextView headerView;
    private View firstRow;
    
    public LinkCardView(final Context context) {
        super(context);
        this.initViews();
        // A view built in code is not inflated from XML, so the framework does not call
        // onFinishInflate. Calling it here caches the children before bind is used.
        this.onFinishInflate();
    }
    
    public LinkCardView(final Context context, final AttributeSet set) {
        super(context, set);
        this.initViews();
    }
    
    public LinkCardView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.initViews();
    }
    
    private void initViews() {
        // 0 is LinearLayout.HORIZONTAL.
        this.setOrientation(0);
        inflate(this.getContext(), R.layout.view_link_card, this);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.imageView = (AsyncImageView)this.findViewById(R.id.image);
        this.headerView = (TextView)this.findViewById(R.id.header);
        this.firstRow = this.findViewById(R.id.first_row);
        this.secondRow = this.findViewById(R.id.second_row);
        this.thirdRow = this.findViewById(R.id.third_row);
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.badgeView = this.findViewById(R.id.badge);
        this.actionView = this.findViewById(R.id.action);
    }
    
    @Override
    public void bind(final Model model) {
        this.titleView.setText(model.getTitle());
        // 8 is View.GONE, so a hidden badge takes no space.
        this.badgeView.setVisibility(model.isBadgeVisible() ? 0 : 8);
        model.getImageLoader().load(model.getImage(), this.imageView);
        // The model's click action receives the card, its action view and its image view.
        model.getAction().attach(this, this.actionView, this.imageView);
        // The header uses the singular string for exactly one link and the plural one otherwise,
        // including when there are no links.
        this.headerView.setText(model.getHeaderRes());
        this.bindRow(model.getFirstLink(), this.firstRow);
        this.bindRow(model.getSecondLink(), this.secondRow);
        this.bindRow(model.getThirdLink(), this.thirdRow);
        this.updateRowBackgrounds(model.getLinks());
    }
    
    // The row of the last link gets its own background.
    private void updateRowBackgrounds(final List<Link> list) {
        // Each row's index is matched against links.size() - 1. With two links, the second row
        // gets row_background_last and the others get row_background. With no links, or more than
        // three, no row matches and all get row_background. Hidden rows are updated as well.
        final List<View> list2 = new ArrayList<View>(Arrays.asList(this.firstRow, this.secondRow, this.thirdRow));
        for (final View view : list2) {
            if (list2.indexOf(view) == list.size() - 1) {
                view.setBackgroundResource(R.drawable.row_background_last);
            }
            else {
                view.setBackgroundResource(R.drawable.row_background);
            }
        }
    }
    
    private void bindRow(final Link link, final View view) {
        // Rows without a link are GONE, and the rest of the method needs a non-null link.
        view.setVisibility((link != null) ? 0 : 8);
        if (link == null) {
            return;
        }
        final TextView textView = (TextView)view.findViewById(R.id.row_title);
        final TextView textView2 = (TextView)view.findViewById(R.id.row_subtitle);
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A click opens the link's action with the card's context.
                link.getAction().open(LinkCardView.this.getContext());
            }
        };
        textView.setText(link.getTitle());
        textView2.setText(link.getSubtitle());
        // The listener is replaced on every bind, so a reused row opens the link it was last bound
        // to.
        view.setOnClickListener(onClickListener);
    }
    
    static class Link
    {
        private final String title;
        private final String subtitle;
        private final LinkAction action;
        
        Link(final String title, final String subtitle, final LinkAction action) {
            this.title = title;
            this.subtitle = subtitle;
            this.action = action;
        }
        
        String getTitle() {
            return this.title;
        }
        
        String getSubtitle() {
            return this.subtitle;
        }
        
        LinkAction getAction() {
            return this.action;
        }
    }
    
    /**
     * Data for one bind call. The links list must be non-null, because its size is read for the
     * header, the rows and the backgrounds.
     */
    public static class Model
    {
        private final String title;
        private final boolean badgeVisible;
        private final ClickAction action;
        private final List<Link> links;
        private final ImageSource image;
        /**
         * Loader that bind uses to put the image into the card's image view.
         */
        private final ImageLoader timing;
        
        public Model(final String title, final boolean badgeVisible, final ClickAction action, final List<Link> links, final ImageSource image, final ImageLoader timing) {
            this.title = title;
            this.badgeVisible = badgeVisible;
            this.action = action;
            this.links = links;
            this.image = image;
            this.timing = timing;
        }
        
        String getTitle() {
            return this.title;
        }
        
        boolean isBadgeVisible() {
            return this.badgeVisible;
        }
        
        ClickAction getAction() {
            return this.action;
        }
        
        int getHeaderRes() {
            if (this.links.size() == 1) {
                return R.string.link_header_single;
            }
            return R.string.link_header_multiple;
        }
        
        List<Link> getLinks() {
            return this.links;
        }
        
        /**
         * Returns null when the list is too short, which bindRow treats as a hidden row.
         * getSecondLink and getThirdLink do the same for indexes 1 and 2.
         */
        Link getFirstLink() {
            Link link = null;
            if (this.links.size() >= 1) {
                link = this.links.get(0);
            }
            return link;
        }
        
        Link getSecondLink() {
            Link link = null;
            if (this.links.size() >= 2) {
                link = this.links.get(1);
            }
            return link;
        }
        
        Link getThirdLink() {
            Link link = null;
            if (this.links.size() >= 3) {
                link = this.links.get(2);
            }
            return link;
        }
        
        ImageSource getImage() {
            return this.image;
        }
        
        public ImageLoader getImageLoader() {
            return this.timing;
        }
    }
}
