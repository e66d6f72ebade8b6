/*
 * A toolbar that reads extra style attributes at construction: navigation icon tint, title and
 * subtitle centering, logo scale type and logo adjust-view-bounds. Centering and logo settings are
 * reapplied after every layout pass, so each setter stores its value and requests layout only when
 * that value changes. Every navigation icon passes through the tint step when it is set, and the
 * background is replaced with a ShapeBackground that carries the view's elevation.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class StyledToolbar extends BaseToolbar {
    // Style resource ID to use when parsing attributes
    private static final int defStyleRes =
            UiResources.Style.defaultToolbar;
    /**
     * The order must match the integer values of the logo scale type attribute, because the
     * constructor uses that value directly as an index into this array.
     */
    private static final ImageView.ScaleType[] scaleTypes = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };
    /**
     * Null means no tint has been set, and icons then pass through untouched.
     */
    private Integer navigationIconTint;
    private boolean titleCentered;
    private boolean subtitleCentered;
    private ImageView.ScaleType logoScaleType;
    /**
     * A Boolean rather than a boolean, so null can mean the attribute was never given and the logo
     * view's own setting is left alone.
     */
    private Boolean logoAdjustViewBounds;
    public StyledToolbar(Context context) {
        this(context, null);
    }
    public StyledToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, UiResources.Attr.toolbarStyle);
    }
    public StyledToolbar(
            Context context,
            AttributeSet attrs,
            int attrId) {
        // The context is wrapped with theme overlays before super runs; getContext below then
        // returns that wrapped context for attribute lookups.
        super(ThemeOverlays.wrapContext(
                context, attrs, attrId, defStyleRes), attrs, attrId);

        // Ensure we are using the correctly themed context rather than the context that was passed in.
        context = getContext();

        final TypedArray a =
                StyledAttributes.obtain(
                        context,
                        attrs,
                        UiResources.Styleable.toolbar,
                        attrId,
                        defStyleRes);

        if (a.hasValue(UiResources.Styleable.toolbarNavigationIconTint)) {
            // Set only when the attribute is present, so navigationIconTint otherwise stays null.
            setNavigationIconTint(a.getColor(UiResources.Styleable.toolbarNavigationIconTint, -0x1));
        }

        titleCentered = a.getBoolean(UiResources.Styleable.toolbarTitleCentered, false);
        subtitleCentered = a.getBoolean(UiResources.Styleable.toolbarSubtitleCentered, false);

        ImageView.ScaleType logoScaleTypeTmp = null;
        // -1 marks an absent attribute; any value outside 0 to 7 also leaves logoScaleType null.
        int scaleType = a.getInt(UiResources.Styleable.toolbarLogoScaleType, -1);
        if (scaleType >= 0 && scaleType < scaleTypes.length) {
            logoScaleTypeTmp = scaleTypes[scaleType];
        }
        logoScaleType = logoScaleTypeTmp;

        if (a.hasValue(UiResources.Styleable.toolbarLogoAdjustViewBounds)) {
            logoAdjustViewBounds = a.getBoolean(UiResources.Styleable.toolbarLogoAdjustViewBounds, false);
        }

        // The TypedArray must not be read after it is recycled, so every attribute is read above
        // this line.
        a.recycle();

        // Runs last, working from the background that the superclass constructor already applied.
        initBackground(context);
    }

    @Override
    public void inflateMenu(int resId) {
        // If the menu is a ToolbarMenu, its item updates are paused for the whole inflation and
        // resumed once afterwards.
        Menu menu = getMenu();
        boolean showMenuIcons = menu instanceof ToolbarMenu;
        if (showMenuIcons) {
            ((ToolbarMenu) menu).pauseItemUpdates();
        }
        super.inflateMenu(resId);
        if (showMenuIcons) {
            ((ToolbarMenu) menu).resumeItemUpdates();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Super positions the children first; centering and logo settings then adjust that result,
        // so they have to come after it.
        super.onLayout(changed, l, t, r, b);
        centerTitleViews();
        applyLogoSettings();
    }

    private void centerTitleViews() {
        if (!titleCentered && !subtitleCentered) {
            return;
        }
        TextView titleView = ToolbarChildViews.findTitleView(this);
        TextView subtitleView = ToolbarChildViews.findSubtitleView(this);

        if (titleView == null && subtitleView == null) {
            return;
        }

        // One pair of bounds serves both views and is computed while ignoring both of them.
        android.util.Pair<Integer, Integer> bounds = findCenterBounds(titleView, subtitleView);
        if (titleCentered && titleView != null) {
            centerView(titleView, bounds);
        }
        if (subtitleCentered && subtitleView != null) {
            centerView(subtitleView, bounds);
        }
    }

    private android.util.Pair<Integer, Integer> findCenterBounds(
            TextView titleView, TextView subtitleView) {
        // Bounds start at the padded edges and shrink toward the center. For example, width 400
        // with no padding, a button ending at 56 and a menu starting at 330 give bounds (56, 330).
        int toolbarWidth = getMeasuredWidth();
        int toolbarCenter = toolbarWidth / 2;
        int startBound = getPaddingLeft();
        int endBound = toolbarWidth - getPaddingRight();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space, and the title views must not limit their own bounds.
            if (child.getVisibility() == GONE || child == titleView || child == subtitleView) {
                continue;
            }

            if (child.getRight() < toolbarCenter && child.getRight() > startBound) {
                startBound = child.getRight();
            }
            if (child.getLeft() > toolbarCenter && child.getLeft() < endBound) {
                endBound = child.getLeft();
            }
        }
        return new android.util.Pair<>(startBound, endBound);
    }

    private void centerView(View view, android.util.Pair<Integer, Integer> bounds) {
        int toolbarWidth = getMeasuredWidth();

        int viewWidth = view.getMeasuredWidth();
        // For example, a toolbar of 400 and a view of 200 give 100 to 300. With bounds (120, 330),
        // startOverlap is 20 and endOverlap 0, so the view becomes 120 to 280 and is remeasured at
        // width 160.
        int viewStart = toolbarWidth / 2 - viewWidth / 2;
        int viewEnd = viewStart + viewWidth;

        int startOverlap = Math.max(bounds.first - viewStart, 0);
        int endOverlap = Math.max(viewEnd - bounds.second, 0);
        // Trimming the larger overlap from both ends keeps the view centered on the toolbar rather
        // than shifting it.
        int overlap = Math.max(startOverlap, endOverlap);
        if (overlap > 0) {
            viewStart = viewStart + overlap;
            viewEnd = viewEnd - overlap;

            view.measure(
                    MeasureSpec.makeMeasureSpec(viewEnd - viewStart, MeasureSpec.EXACTLY),
                    view.getMeasuredHeightAndState());
        }

        // Top and bottom come from super's layout; only the horizontal position changes.
        view.layout(viewStart, view.getTop(), viewEnd, view.getBottom());
    }

    private void applyLogoSettings() {
        ImageView imageView = ToolbarChildViews.findLogoView(this);
        if (imageView != null) {
            // A null field means nothing was configured, so the logo view keeps its current value.
            if (logoAdjustViewBounds != null) {
                imageView.setAdjustViewBounds(logoAdjustViewBounds);
            }
            if (logoScaleType != null) {
                imageView.setScaleType(logoScaleType);
            }
        }
    }

    /** Updates the scale type of the logo. */
    public void setLogoScaleType(ImageView.ScaleType newScaleType) {
        if (logoScaleType != newScaleType) {
            logoScaleType = newScaleType;
            requestLayout();
        }
    }

    /** Updates whether the bounds of the logo view should be adjusted when setting the drawable. */
    public void setLogoAdjustViewBounds(boolean adjust) {
        // Because of the null check, the first call always stores the value and requests layout.
        if (logoAdjustViewBounds == null || logoAdjustViewBounds != adjust) {
            logoAdjustViewBounds = adjust;
            requestLayout();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ElevationUtils.applyParentElevation(this);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ElevationUtils.applyElevation(this, elevation);
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        // Because every icon goes through tintNavigationIcon, an icon set after
        // setNavigationIconTint is tinted too.
        super.setNavigationIcon(tintNavigationIcon(icon));
    }

    /** Sets the tint on the navigation icon button using the provided color {@code tint}. */
    public void setNavigationIconTint(int tint) {
        navigationIconTint = tint;
        Drawable navigationIcon = getNavigationIcon();
        // Setting the current icon again sends it through the tint step; with no icon, the tint is
        // only stored for later.
        if (navigationIcon != null) {
            setNavigationIcon(navigationIcon);
        }
    }

    /**
     * The public getter for the color value that the navigation icon is tinted with. Note that this
     * color value is used to set a tint on the drawable returned by {@link #getNavigationIcon()}.
     *
     * @return The color value of the navigation icon tint or null, if no tint color has
     *     been set.
     */
    public Integer getNavigationIconTint() {
        return navigationIconTint;
    }

    /**
     * Set toolbar to center the title text view between the other child views.
     *
     * @param titleCentered whether the title is centered.
     */
    public void setTitleCentered(boolean titleCentered) {
        if (this.titleCentered != titleCentered) {
            this.titleCentered = titleCentered;
            requestLayout();
        }
    }

    /**
     * Set toolbar to center the subtitle text view between the other child views.
     *
     * @param subtitleCentered whether the subtitle is centered.
     */
    public void setSubtitleCentered(boolean subtitleCentered) {
        if (this.subtitleCentered != subtitleCentered) {
            this.subtitleCentered = subtitleCentered;
            requestLayout();
        }
    }

    private void initBackground(Context context) {
        Drawable background = getBackground();
        ColorStateList bgColorStateList;
        if (background == null) {
            // A missing background becomes a transparent fill, so a ShapeBackground is still
            // installed.
            bgColorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        } else {
            bgColorStateList = DrawableColors.getColorStateList(background);
        }
        // If no color list is obtained from the existing background, that background is left in
        // place.
        if (bgColorStateList != null) {
            ShapeBackground shapeDrawable = new ShapeBackground();

            shapeDrawable.setFillColor(bgColorStateList);
            shapeDrawable.initElevationOverlay(context);
            shapeDrawable.setElevation(ViewSupport.getElevation(this));
            ViewSupport.setBackground(this, shapeDrawable);
        }
    }

    private Drawable tintNavigationIcon(Drawable navIcon) {
        boolean canTintDrawable = navIcon != null && navigationIconTint != null;
        if (canTintDrawable) {
            // mutate gives the icon its own state, so tinting it does not change other drawables
            // that share that state.
            navIcon = TintHelper.wrap(navIcon.mutate());
            TintHelper.setTint(navIcon, navigationIconTint);
        }
        return navIcon;
    }
}
