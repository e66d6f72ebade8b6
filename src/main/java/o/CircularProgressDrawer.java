/*
 * Draws a circular progress indicator as arcs on a Canvas, sized from a
 * CircularProgressIndicatorSpec. drawProgress sets up the canvas transform and stores stroke
 * width, corner radius, arc radius and track-length fraction in fields. The segment methods then
 * read those fields, so drawProgress must run before them on each frame. Each segment becomes an
 * angle range, loses its gaps, and is drawn either as a stroked arc with optional
 * rounded-rectangle caps or, when too short, as one scaled rounded rectangle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

final class CircularProgressDrawer extends DrawingDelegate<CircularProgressIndicatorSpec> {
    /**
     * Per-draw state written by drawProgress and read by drawArcSegment and drawRoundedSegment.
     */
    private float strokeWidth;
    private float cornerRadius;
    private boolean useRoundCap;
    private float arcRadius;
    private float trackLengthFraction;

    CircularProgressDrawer(CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(circularProgressIndicatorSpec);
    }

    @Override // o.DrawingDelegate
    int getIntrinsicWidth() {
        return getSize();
    }

    @Override // o.DrawingDelegate
    int getIntrinsicHeight() {
        return getSize();
    }

    @Override // o.DrawingDelegate
    void drawProgress(Canvas canvas, Rect rect, float fraction, boolean showing, boolean hiding) {
        // Scale factors from intrinsic size to the bounds; a 96-wide rect over a 48 intrinsic
        // width gives 2.
        float width = ((float) rect.width()) / ((float) getIntrinsicWidth());
        float height = ((float) rect.height()) / ((float) getIntrinsicHeight());
        float outerRadius = (((CircularProgressIndicatorSpec) this.spec).indicatorSize / 2.0f) + ((CircularProgressIndicatorSpec) this.spec).indicatorInset;
        // Moves the origin to the circle's centre and rotates so angle 0 points up; a nonzero
        // direction then mirrors the y axis, reversing the sweep.
        canvas.translate(((float) rect.left) + (outerRadius * width), ((float) rect.top) + (outerRadius * height));
        canvas.rotate(-90.0f);
        canvas.scale(width, height);
        if (((CircularProgressIndicatorSpec) this.spec).indicatorDirection != 0) {
            canvas.scale(1.0f, -1.0f);
        }
        float negativeRadius = -outerRadius;
        canvas.clipRect(negativeRadius, negativeRadius, outerRadius, outerRadius);
        // Integer division applies: thickness 9 gives half 4, so corner radius 4 already selects
        // the round cap; otherwise rounded-rectangle caps are used.
        this.useRoundCap = ((CircularProgressIndicatorSpec) this.spec).trackThickness / 2 <= ((CircularProgressIndicatorSpec) this.spec).trackCornerRadius;
        this.strokeWidth = ((float) ((CircularProgressIndicatorSpec) this.spec).trackThickness) * fraction;
        this.cornerRadius = ((float) Math.min(((CircularProgressIndicatorSpec) this.spec).trackThickness / 2, ((CircularProgressIndicatorSpec) this.spec).trackCornerRadius)) * fraction;
        // Radius of the stroke's centre line; size 40 and thickness 8 give 16.
        this.arcRadius = (((CircularProgressIndicatorSpec) this.spec).indicatorSize - ((CircularProgressIndicatorSpec) this.spec).trackThickness) / 2.0f;
        // While showing or hiding, the centre line moves by half the lost thickness so one edge
        // stays fixed: thickness 8 at fraction 0.5 moves it 2 outward (show 2, hide 1) or inward
        // (show 1, hide 2).
        if (showing || hiding) {
            if ((showing && ((CircularProgressIndicatorSpec) this.spec).showAnimationBehavior == 2) || (hiding && ((CircularProgressIndicatorSpec) this.spec).hideAnimationBehavior == 1)) {
                this.arcRadius += (((float) ((CircularProgressIndicatorSpec) this.spec).trackThickness) * (1.0f - fraction)) / 2.0f;
            } else if ((showing && ((CircularProgressIndicatorSpec) this.spec).showAnimationBehavior == 1) || (hiding && ((CircularProgressIndicatorSpec) this.spec).hideAnimationBehavior == 2)) {
                this.arcRadius -= (((float) ((CircularProgressIndicatorSpec) this.spec).trackThickness) * (1.0f - fraction)) / 2.0f;
            }
        }
        // Hide behaviour 3 shortens the drawn track with the fraction; every other case keeps the
        // full length.
        if (hiding && ((CircularProgressIndicatorSpec) this.spec).hideAnimationBehavior == 3) {
            this.trackLengthFraction = fraction;
        } else {
            this.trackLengthFraction = 1.0f;
        }
    }

    @Override // o.DrawingDelegate
    void drawTrack(Canvas canvas, Paint paint, int color, int alpha) {
    }

    @Override // o.DrawingDelegate
    void drawSegment(Canvas canvas, Paint paint, DrawingDelegate.ActiveIndicator indicator, int alpha) {
        drawArcSegment(canvas, paint, indicator.startFraction, indicator.endFraction, ColorBlend.compositeWithAlpha(indicator.color, alpha), indicator.gapSize, indicator.gapSize);
    }

    @Override // o.DrawingDelegate
    void drawSegmentRange(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int alpha, int gapSize) {
        drawArcSegment(canvas, paint, startFraction, endFraction, ColorBlend.compositeWithAlpha(color, alpha), gapSize, gapSize);
    }

    /**
     * Fractions are turns of the circle, and an end below the start wraps past 1: start 0.8 and
     * end 0.2 give length 0.4.
     */
    private void drawArcSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int startGap, int endGap) {
        float arcFraction;
        if (endFraction >= startFraction) {
            arcFraction = endFraction - startFraction;
        } else {
            arcFraction = (endFraction + 1.0f) - startFraction;
        }
        float normalizedStart = startFraction % 1.0f;
        // On a shortened track, a piece crossing 1 is split at 1, and each half keeps only its
        // outer gap: 0.8 plus 0.4 becomes 0.8 to 1.0 and 1.0 to 1.2.
        if (this.trackLengthFraction < 1.0f && normalizedStart + arcFraction > 1.0f) {
            drawArcSegment(canvas, paint, normalizedStart, 1.0f, color, startGap, 0);
            drawArcSegment(canvas, paint, 1.0f, normalizedStart + arcFraction, color, 0, endGap);
            return;
        }
        // Angle the corner radius spans on the arc; each end of a stroked arc gives up this much.
        float degrees = (float) Math.toDegrees(this.cornerRadius / this.arcRadius);
        // Arcs close to a full circle are extended by the angle of the rounded ends.
        if (normalizedStart == 0.0f && arcFraction >= 0.99f) {
            arcFraction += ((((degrees * 2.0f) / 360.0f) * (arcFraction - 0.99f)) / 0.01f);
        }
        // Places start and length inside the shortened track span, which ends at 1; with
        // trackLengthFraction 1 the span is the whole circle.
        float arcStart = Interpolation.lerp(1.0f - this.trackLengthFraction, 1.0f, normalizedStart);
        float arcLength = Interpolation.lerp(0.0f, this.trackLengthFraction, arcFraction);
        // Pixel gaps become degrees by arc length over radius; gap 4 at radius 16 is 0.25 rad,
        // about 14.3 degrees.
        float startGapDegrees = (float) Math.toDegrees(((float) startGap) / this.arcRadius);
        float endGapDegrees = (float) Math.toDegrees(((float) endGap) / this.arcRadius);
        float startDegrees = (arcStart * 360.0f) + startGapDegrees;
        float sweepDegrees = ((arcLength * 360.0f) - startGapDegrees) - endGapDegrees;
        // Nothing is drawn once the gaps use up the whole sweep.
        if (sweepDegrees > 0.0f) {
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(this.strokeWidth);
            float capSweep = degrees * 2.0f;
            // When the sweep is shorter than two corner angles, a single filled rounded rectangle
            // is drawn, scaled by sweep over twice the corner angle and centred on the sweep.
            if (sweepDegrees < capSweep) {
                float capScale = sweepDegrees / capSweep;
                paint.setStyle(Paint.Style.FILL);
                drawRoundedSegment(canvas, paint, (capScale * degrees) + startDegrees, this.cornerRadius * 2.0f, this.strokeWidth, capScale);
                return;
            }
            float radius = this.arcRadius;
            float negativeRadius = -radius;
            RectF rectF = new RectF(negativeRadius, negativeRadius, radius, radius);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(this.useRoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            float arcStartDegrees = startDegrees + degrees;
            // The stroke is inset by the corner angle at both ends, leaving room for the caps.
            canvas.drawArc(rectF, arcStartDegrees, sweepDegrees - (2.0f * degrees), false, paint);
            if (!this.useRoundCap && this.cornerRadius > 0.0f) {
                paint.setStyle(Paint.Style.FILL);
                drawCap(canvas, paint, arcStartDegrees, this.cornerRadius * 2.0f, this.strokeWidth);
                drawCap(canvas, paint, (startDegrees + sweepDegrees) - degrees, this.cornerRadius * 2.0f, this.strokeWidth);
            }
        }
    }

    /**
     * Indicator size plus the inset on both sides, such as 40 + 2 × 4 = 48, used for both
     * intrinsic dimensions.
     */
    private int getSize() {
        return ((CircularProgressIndicatorSpec) this.spec).indicatorSize + (((CircularProgressIndicatorSpec) this.spec).indicatorInset * 2);
    }

    private void drawCap(Canvas canvas, Paint paint, float angle, float length, float thickness) {
        drawRoundedSegment(canvas, paint, angle, length, thickness, 1.0f);
    }

    /**
     * Draws a rounded rectangle centred on the arc's centre line at the given angle, its width
     * along the radius and its length along the tangent. Width is truncated to whole pixels, and
     * corners scale with it and are clamped to half the length; save and restore keep the
     * transform away from later draws.
     */
    private void drawRoundedSegment(Canvas canvas, Paint paint, float angle, float length, float thickness, float scale) {
        float width = (float) ((int) Math.min(thickness, this.strokeWidth));
        float corner = (this.cornerRadius * width) / this.strokeWidth;
        float halfLength = length / 2.0f;
        float cornerSize = Math.min(halfLength, corner);
        RectF rectF = new RectF(-(width / 2.0f), -(length / 2.0f), width / 2.0f, halfLength);
        canvas.save();
        canvas.translate((float) (((double) this.arcRadius) * Math.cos(Math.toRadians((double) angle))), (float) (((double) this.arcRadius) * Math.sin(Math.toRadians((double) angle))));
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);
        canvas.restore();
    }
}
