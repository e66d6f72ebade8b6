/*
 * Static UI helpers that share no state and work only on the views, context or bitmap passed in.
 * They cover showing or hiding spinner views, a dialog that closes itself after a timeout, theme
 * colour and tint lookups, package checks, and an image transformation that clips bitmaps to
 * rounded corners and reports a key built from its radius and inset.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

class DebugKt {
    /**
     * Shows or hides the spinner views under rootView; spinnerProgress must exist, while
     * spinnerBackground is optional and skipped when absent.
     */
    static void setViewsVisible(View rootView, boolean setVisible) {
        View spinnerProgress = rootView.findViewById(CoroutinesInternalError.id.spinnerProgress);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden spinner takes no layout space.
        spinnerProgress.setVisibility(setVisible ? 0 : 8);
        View spinnerBackground = rootView.findViewById(CoroutinesInternalError.id.spinnerBackground);
        if (spinnerBackground != null) {
            spinnerBackground.setVisibility(setVisible ? 0 : 8);
        }
    }

    /**
     * Shows a cancelable dialog with the given text and button label, then cancels it after
     * timeoutMs; the no-argument Handler binds to the calling thread's Looper, so this must run on
     * a thread that has one, normally the main thread.
     */
    static void showTimedDialog(final View view, String text, long timeoutMs, CharSequence buttonText, final View.OnClickListener clickListener) {
        final AppDialog dialog = new AppDialog(view.getContext());
        final Handler handler = new Handler();
        Runnable cancelDialog = new Runnable() {
            @Override
            public final void run() {
                dialog.cancel();
            }
        };
        dialog.setContentView(CoroutinesInternalError.layout.timedDialog);
        TextView textInfo = (TextView) dialog.findViewById(CoroutinesInternalError.id.textInfo);
        if (textInfo != null) {
            textInfo.setText(text);
        }
        TextView textOk = (TextView) dialog.findViewById(CoroutinesInternalError.id.textOk);
        if (textOk != null) {
            textOk.setText(buttonText);
            textOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The listener receives the outer view passed to showTimedDialog, not the
                    // tapped button, and the dialog then closes.
                    clickListener.onClick(view);
                    dialog.cancel();
                }
            });
        }
        dialog.setCancelable(true);
        // stop the pending auto-cancel once the dialog goes away
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog2) {
                handler.removeCallbacks(cancelDialog);
            }
        });
        // Dismissal by any other path also clears the timer, so the pending cancel does not run
        // after the dialog is gone.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialog2) {
                handler.removeCallbacks(cancelDialog);
            }
        });
        dialog.show();
        // Posted after show(), so the timeout counts from display; with timeoutMs 3000 the dialog
        // cancels about three seconds later unless the user closes it first.
        handler.postDelayed(cancelDialog, timeoutMs);
    }

    /**
     * Opens the system app-details screen for this app's own package, addressed by a
     * package-scheme URI built from the activity's package name.
     */
    static void openAppSettings(WeakReference<Activity> activityReference) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activityReference.get().getPackageName(), null));
        activityReference.get().startActivity(intent);
    }

    /**
     * When the attribute resolves to an inline value (resourceId 0), data already holds the ARGB
     * colour; otherwise the referenced colour resource is looked up and returned.
     */
    static int resolveThemeColor(Context context, int attribute) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attribute, typedValue, true)) {
            return typedValue.resourceId == 0 ? typedValue.data : ResourceColors.getColor(context, typedValue.resourceId);
        }
        // opaque black when the attribute is not set
        return -16777216;
    }

    /**
     * Does nothing for a null view or an image without a drawable; invalidate() redraws the view
     * with the new tint.
     */
    static void tintDrawable(ImageView image, int color) {
        if (image != null && image.getDrawable() != null) {
            // Tinting the mutated drawable keeps the tint from spreading to other drawables that
            // share the same state.
            DrawableTint.setTint(DrawableTint.wrap(image.getDrawable()).mutate(), color);
            image.invalidate();
        }
    }

    /**
     * True only when the package is installed and its ApplicationInfo is marked enabled; an
     * unknown package yields false instead of throwing.
     */
    static boolean isAppEnabled(String appPackage, Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(appPackage, 128).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * radius is a dimension resource id, converted to whole pixels before use, and the inset is 0.
     */
    static ImageTransformation roundedCorners(Context context, int radius) {
        return new RoundedTransformation(context.getResources().getDimensionPixelOffset(radius), 0);
    }

    /**
     * Clips a bitmap to a rounded rectangle; radius is the corner radius in pixels and inset
     * shrinks the rectangle on every side.
     */
    static class RoundedTransformation implements ImageTransformation {
        private final int inset;
        private final int radius;

        RoundedTransformation(int radius, int inset) {
            this.radius = radius;
            this.inset = inset;
        }

        @Override
        public Bitmap transform(Bitmap targetBitmap) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(targetBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The output has the source's size, and ARGB_8888 keeps an alpha channel so pixels
            // outside the rounded rectangle stay transparent.
            Bitmap targetBitmap2 = Bitmap.createBitmap(targetBitmap.getWidth(), targetBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(targetBitmap2);
            // Example: a 100x80 source with inset 4 and radius 12 draws the rectangle from 4,4 to
            // 96,76 with 12-pixel corners, filled with the source pixels through the clamped
            // shader.
            canvas.drawRoundRect(new RectF(this.inset, this.inset, targetBitmap.getWidth() - this.inset, targetBitmap.getHeight() - this.inset), Float.valueOf(this.radius).floatValue(), Float.valueOf(this.radius).floatValue(), paint);
            if (targetBitmap != targetBitmap2) {
                // The source is recycled here, so callers must not touch the input bitmap after
                // transform returns.
                targetBitmap.recycle();
            }
            return targetBitmap2;
        }

        @Override
        public String key() {
            // The key differs for each radius and inset, e.g. rounded-12-0; Locale.US keeps the
            // digits ASCII whatever the device locale.
            return String.format(Locale.US, "rounded-%s-%s", Integer.valueOf(this.radius), Integer.valueOf(this.inset));
        }
    }
}
