/*
 * Draws a gradient band that slides across its bounds. setConfig sets the blend mode, then
 * rebuilds the shader and the animator. onBoundsChange rebuilds the shader and may start the
 * animation. Each animator frame invalidates the drawable, and draw reads the animated fraction to
 * rotate and translate the shader's local matrix before filling the rect. The paint, matrix,
 * animator and bounds are shared across these paths, so the shader must exist before draw can
 * paint anything.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class getPaddingByte extends Drawable {
    private ValueAnimator animator;
    private final Rect bounds = new Rect();
    private encodeBase64Partial config;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint();
    /**
     * Only forces a redraw; draw reads the current fraction itself, so no state is stored here.
     */
    private final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            getPaddingByte.this.invalidateSelf();
        }
    };

    public int getOpacity() {
        encodeBase64Partial encodebase64partial = this.config;
        // Returns -3 (PixelFormat.TRANSLUCENT) when the config sets either flag, and -1
        // (PixelFormat.UNKNOWN) when there is no config.
        return (encodebase64partial == null || (!encodebase64partial.MediaBrowserCompatMediaItem && !this.config.a)) ? -1 : -3;
    }

    public void setAlpha(int i) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public getPaddingByte() {
        this.paint.setAntiAlias(true);
    }

    public void setConfig(encodeBase64Partial encodebase64partial) {
        this.config = encodebase64partial;
        if (this.config != null) {
            Paint paint2 = this.paint;
            // DST_IN keeps what is already drawn only where the gradient is opaque, while SRC_IN
            // paints the gradient only where the destination already has pixels.
            PorterDuff.Mode mode = encodebase64partial.a ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN;
            paint2.setXfermode(new PorterDuffXfermode(mode));
        }
        // The shader is rebuilt before the animator, and invalidateSelf makes the new look appear
        // even when no animation is running.
        updateShader();
        setupAnimator();
        invalidateSelf();
    }

    public void startAnimation() {
        ValueAnimator valueAnimator = this.animator;
        // Requires a callback, which means the drawable is attached to something that can redraw
        // it.
        if (valueAnimator != null && !isRunning() && getCallback() != null) {
            this.animator.start();
        }
    }

    public void stopAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && isRunning()) {
            this.animator.cancel();
        }
    }

    public boolean isRunning() {
        ValueAnimator valueAnimator = this.animator;
        return valueAnimator != null && valueAnimator.isStarted();
    }

    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // Stored at the origin because draw fills this rect in local coordinates.
        this.bounds.set(0, 0, width, height);
        updateShader();
        startIfNeeded();
    }

    public void draw(Canvas canvas) {
        float translateX = 0.0f;
        float translateY;
        if (this.config != null && this.paint.getShader() != null) {
            float tan = (float) Math.tan(Math.toRadians((double) this.config.PlaybackStateCompat));
            // Widens the travel distance by the rotation's slant so the band fully clears the
            // rect. With an angle of 20 degrees (tan ≈ 0.364) and 100x50 bounds, height becomes
            // 50+36.4=86.4 and width becomes 100+18.2=118.2.
            float height = ((float) this.bounds.height()) + (((float) this.bounds.width()) * tan);
            float width = ((float) this.bounds.width()) + (((float) this.bounds.height()) * tan);
            ValueAnimator valueAnimator = this.animator;
            float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
            // Move the gradient across the bounds in the configured direction
            int i = this.config.MediaBrowserCompatSearchResultReceiver;
            // Code 1 moves the band downward, 2 right to left, 3 upward, and any other value left
            // to right.
            if (i == 1) {
                translateY = interpolate(-height, height, animatedFraction);
            } else if (i == 2) {
                translateX = interpolate(width, -width, animatedFraction);
                translateY = 0.0f;
            } else if (i == 3) {
                translateY = interpolate(height, -height, animatedFraction);
            } else {
                translateX = interpolate(-width, width, animatedFraction);
                translateY = 0.0f;
            }
            this.matrix.reset();
            // Rotates about the centre first, then translates, so the slide follows screen axes
            // rather than the rotated ones.
            this.matrix.setRotate(this.config.PlaybackStateCompat, ((float) this.bounds.width()) / 2.0f, ((float) this.bounds.height()) / 2.0f);
            this.matrix.postTranslate(translateX, translateY);
            this.paint.getShader().setLocalMatrix(this.matrix);
            canvas.drawRect(this.bounds, this.paint);
        }
    }

    private void setupAnimator() {
        boolean wasStarted;
        if (this.config != null) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                // Remembers whether the old animator was running so that a config change keeps an
                // active animation going.
                boolean isStarted = valueAnimator.isStarted();
                this.animator.cancel();
                this.animator.removeAllUpdateListeners();
                wasStarted = isStarted;
            } else {
                wasStarted = false;
            }
            this.animator = ValueAnimator.ofFloat(new float[]{0.0f, this.config.access001 / this.config.write + 1.0f});
            this.animator.setRepeatMode(this.config.ParcelableVolumeInfo);
            this.animator.setRepeatCount(this.config.MediaSessionCompatToken);
            // The duration is the sum of the two config values.
            this.animator.setDuration(this.config.write + this.config.access001);
            this.animator.addUpdateListener(this.updateListener);
            if (wasStarted) {
                this.animator.start();
            }
        }
    }

    void startIfNeeded() {
        ValueAnimator valueAnimator = this.animator;
        // Unlike startAnimation, this also needs the config's read flag, which controls automatic
        // start on bounds change.
        if (valueAnimator != null && !valueAnimator.isStarted() && this.config != null && this.config.read && getCallback() != null) {
            this.animator.start();
        }
    }

    private void updateShader() {
        Shader shader;
        Rect bounds2 = getBounds();
        int width = bounds2.width();
        int height = bounds2.height();
        // With zero width or height the shader is left as it was. If none was ever set, draw
        // paints nothing.
        if (width != 0 && height != 0) {
            if (this.config != null) {
                int gradientWidth = this.config.RemoteActionCompatParcelizer(width);
                int gradientHeight = this.config.read(height);
                if (this.config.PlaybackStateCompatCustomAction == 1) {
                    // Centres the radial gradient in the gradient box and uses max/√2 as the
                    // radius. For 200x100 that gives centre (100,50) and radius ≈141.4.
                    shader = new RadialGradient(gradientWidth / 2.0f, gradientHeight / 2.0f, (float) (Math.max(gradientWidth, gradientHeight) / Math.sqrt(2.0d)), this.config.MediaDescriptionCompat, this.config.RatingCompat, Shader.TileMode.CLAMP);
                } else {
                    // Directions 1 and 3 slide vertically, so the gradient runs along y. The other
                    // directions run along x.
                    boolean vertical = this.config.MediaBrowserCompatSearchResultReceiver == 1 || this.config.MediaBrowserCompatSearchResultReceiver == 3;
                    int endX = vertical ? 0 : gradientWidth;
                    int endY = vertical ? gradientHeight : 0;
                    shader = new LinearGradient(0.0f, 0.0f, (float) endX, (float) endY, this.config.MediaDescriptionCompat, this.config.RatingCompat, Shader.TileMode.CLAMP);
                }
                this.paint.setShader(shader);
            }
        }
    }

    private float interpolate(float f, float f2, float f3) {
        // Linear interpolation: f3=0 gives f and f3=1 gives f2. For example, (-50, 50, 0.25) gives
        // -25.
        return f + ((f2 - f) * f3);
    }
}
