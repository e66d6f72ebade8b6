/*
 * Shows one image message in a vertical LinearLayout inflated from the image_message layout.
 * initViews runs from every constructor, caches the child views and reads the pixel size used when
 * loading the picture, so update can rely on those fields. bindItem casts a list item to
 * ImageMessage and passes it to update. update loads the image, shows the progress bar only for
 * pending messages, then hands label, container and state styling to MessageViewBinder. Last, the
 * message's status renderer adjusts the status view.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImageMessageView extends LinearLayout implements BindableView {
    private ImageView iconView;
    private int iconSize;
    private LoadingIndicatorView progressBar;
    private TextView titleView;
    private StatusIndicatorView statusView;

    public ImageMessageView(Context context) {
        super(context);
        initViews();
    }

    public ImageMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ImageMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(0x800055);
        inflate(getContext(), AppResources.layout.image_message, this);
        iconView = findViewById(AppResources.id.image);
        progressBar = findViewById(AppResources.id.progress);
        statusView = findViewById(AppResources.id.status);
        titleView = findViewById(AppResources.id.label);
        // Converted to whole pixels once here and passed as the target size to each image load.
        iconSize = getResources().getDimensionPixelSize(AppResources.dimen.image_size);
    }

    public void update(ImageMessage message) {
        updateIcon(message);
        // Only PENDING shows the spinner; any other status uses GONE, so the bar takes no layout
        // space.
        if (message.getStatus() == ChatModel.Message.Status.PENDING) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
        statusView.setStatus(message.getStatus());
        MessageViewBinder.bindImageView(message, iconView, getContext());
        MessageViewBinder.bindLabel(message, titleView, getContext());
        MessageViewBinder.bindContainer(message, this);
        MessageViewBinder.bindContainerState(message, this);
        // Called after every binder step, so whatever the renderer sets on this view or statusView
        // is applied over their results.
        message.getStatusRenderer().render(this, statusView);
    }

    private void updateIcon(ImageMessage message) {
        // The placeholder is given to the loader as the drawable to use on error.
        Drawable errorDrawable = MessageViewBinder.getPlaceholder(getContext());
        // The primary source is used whenever it is non-null; otherwise the fallback source is
        // loaded with the same id, target view, size and placeholder.
        if (message.getImage().getPrimarySource() != null) {
            MessageImageLoader.loadPrimary(
                    message.getImageId(),
                    message.getImage().getPrimarySource(),
                    iconView,
                    iconSize,
                    errorDrawable
            );
        } else {
            MessageImageLoader.loadFallback(
                    message.getImageId(),
                    message.getImage().getFallbackSource(),
                    iconView,
                    iconSize,
                    errorDrawable
            );
        }
    }

    @Override
    public void bindItem(Object item) {
        // Throws ClassCastException if the item is not an ImageMessage.
        update((ImageMessage) item);
    }
}
