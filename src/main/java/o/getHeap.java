/*
 * A FrameLayout that inflates a layout holding an image view and a text view, then reads colors,
 * stroke width, stroke color and text color from styled attributes, falling back to resource
 * defaults. It can show initials over a circular background whose color is picked from an object's
 * hash code. It can also show an image loaded through the passed getKey with a stroke transform,
 * or a drawable resource. Each show method makes one of the two child views visible and hides the
 * other.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Custom view that represents initials
 */
public class getHeap extends FrameLayout {

    private final TextView textView;
    private final ImageView imageView;
    /**
     * Diameter in pixels, used to size loaded images together with strokeWidth.
     */
    private final int size;
    /**
     * Palette of background colors, indexed by hash code in createPlaceholderDrawable.
     */
    private final int[] colors;
    private final int strokeWidth;
    private final int strokeColor;

    public getHeap(Context context) {
        this(context, null);
    }

    public getHeap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public getHeap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must be inflated into this view before the findViewById calls below can find
        // the children.
        inflate(context, getNextTime.MediaBrowserCompatMediaItem.addOnConfigurationChangedListener, this);

        Resources resources = getResources();

        int defaultTextColor = resources.getColor(getNextTime.write.MediaBrowserCompatCustomActionResultReceiver);
        int defaultStrokeWidth = resources.getDimensionPixelOffset(getNextTime.RemoteActionCompatParcelizer.a);
        int defaultStrokeColor = accesscancellationExceptionMessage.RemoteActionCompatParcelizer(getNextTime.a_2.a, context, getNextTime.write.write);

        imageView = findViewById(getNextTime.MediaBrowserCompatSearchResultReceiver.MediaSessionCompatQueueItem);
        textView = findViewById(getNextTime.MediaBrowserCompatSearchResultReceiver.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
        size = resources.getDimensionPixelSize(getNextTime.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, getNextTime.RatingCompat.PlaybackStateCompat);

        colors = resources.getIntArray(attributesArray.getResourceId(getNextTime.RatingCompat.access001, getNextTime.read.IconCompatParcelizer));
        strokeWidth = attributesArray.getDimensionPixelSize(getNextTime.RatingCompat.addMenuProvider, defaultStrokeWidth);
        strokeColor = attributesArray.getColor(getNextTime.RatingCompat.addOnConfigurationChangedListener, defaultStrokeColor);
        textView.setTextColor(attributesArray.getColor(getNextTime.RatingCompat.addContentView, defaultTextColor));

        // Returns the TypedArray for reuse, so every attribute must be read before this line.
        attributesArray.recycle();
    }

    /**
     * Shows inital and background color
     *
     * @param initials initials to be shown
     * @param hashTag object to determine background color (applied hashCode)
     */
    public void showText(String initials, Object hashTag) {
        setBackground(createPlaceholderDrawable(hashTag));

        textView.setText(initials);
        textView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
    }

    /**
     * Loads image
     */
    public void loadImage(getKey glide, String imageUrl) {
        // The image is requested at the size minus the stroke. For example, 48 px with a 2 px
        // stroke requests 46 x 46. If the stroke is at least the size, nothing is changed and the
        // previous content stays.
        if (size - strokeWidth > 0) {
            setBackground(null);

            // A fixed resource is set and the visibilities are switched before the load request is
            // issued.
            imageView.setImageResource(getNextTime.write.MediaBrowserCompatItemReceiver);
            imageView.setVisibility(VISIBLE);
            textView.setVisibility(GONE);

            glide.RemoteActionCompatParcelizer(imageUrl)
                    .write(size - strokeWidth, size - strokeWidth)
                    .RemoteActionCompatParcelizer()
                    .write()
                    .a(JobKt__JobKt.write(size, strokeColor, strokeWidth))
                    .aVG_(imageView);
        }
    }

    /**
     * Shows resource
     */
    public void showResource(int resourceId) {
        // Clears the circular background so only the resource image shows.
        setBackground(null);

        imageView.setImageResource(resourceId);
        textView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    /**
     * Shows resource
     */
    public void showResourceWithPlaceholder(int resourceId, Object hashTag) {
        // Unlike showResource, this keeps a hash-colored circle behind the resource image.
        setBackground(createPlaceholderDrawable(hashTag));

        imageView.setImageResource(resourceId);
        textView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    /**
     * Builds a filled oval in a palette color. When a stroke is set, it layers an outlined oval
     * over it.
     */
    private Drawable createPlaceholderDrawable(Object data) {
        // Java's % can return a negative value, so abs brings the index back into range. For
        // example, hashCode -7 with 5 colors gives -2, then index 2. A null data or an empty
        // palette makes this line throw.
        int backgroundColor = colors[Math.abs(data.hashCode() % colors.length)];

        ShapeDrawable circularBackground = new ShapeDrawable(new OvalShape());
        circularBackground.getPaint().setColor(backgroundColor);

        // With a zero stroke width, only the filled circle is returned.
        if (strokeWidth > 0) {
            ShapeDrawable strokeBorder = new ShapeDrawable(new OvalShape());

            Paint paint = strokeBorder.getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);

            Drawable[] layers = new Drawable[2];
            layers[0] = circularBackground;
            // The stroke is drawn centered on the oval's edge, so insetting by half its width
            // keeps it inside the bounds. For example, a 4 px stroke is inset by 2 px.
            layers[1] = new InsetDrawable(strokeBorder, strokeWidth / 2);

            return new LayerDrawable(layers);
        } else {
            return circularBackground;
        }
    }
}
