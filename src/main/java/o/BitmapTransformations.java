package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A collection of image transformations and other image utilities.
 */
public final class BitmapTransformations {
  /**
   * Tag for the verbose log lines, which are only built when verbose logging is enabled for it.
   */
  private static final String TAG = "TransformationUtils";

  /**
   * Used for every matrix draw in drawWithMatrix, so scaled and rotated output is filtered and
   * dithered.
   */
  private static final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

  private static final Paint clearPaint =
      new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

  /**
   * Build.MODEL is matched exactly and case-sensitively. Only these models get a real lock; all
   * others share a NoOpLock.
   */
  private static final Set<String> lockRequiredModels =
      new HashSet<>(
          Arrays.asList(
              "XT1085",
              "XT1092",
              "XT1093",
              "XT1094",
              "XT1095",
              "XT1096",
              "XT1097",
              "XT1098",
              "XT1031",
              "XT1028",
              "XT937C",
              "XT1032",
              "XT1008",
              "XT1033",
              "XT1035",
              "XT1034",
              "XT939G",
              "XT1039",
              "XT1040",
              "XT1042",
              "XT1045",
              "XT1063",
              "XT1064",
              "XT1068",
              "XT1069",
              "XT1072",
              "XT1077",
              "XT1078",
              "XT1079"));
  // Canvas drawing is only serialized on the listed device models.
  private static final Lock canvasLock =
      lockRequiredModels.contains(Build.MODEL) ? new ReentrantLock() : new NoOpLock();

  private static final Paint roundMaskPaint =
      new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

  static {
    roundMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
  }

  /**
   * Returns the same lock that guards all canvas drawing here, so callers drawing on their own
   * canvases can be serialized with it. On most models it does nothing.
   */
  public static Lock getLock() {
    return canvasLock;
  }

  /**
   * Scales an image so that it fills the given bounds and crops the overflow, keeping the image
   * centered.
   *
   * @param pool A {@link BitmapCache} to obtain Bitmaps from.
   * @param inBitmap The {@link Bitmap} to resize.
   * @param width The width in pixels to scale the image to.
   * @param height The height in pixels to scale the image to.
   * @return The resized {@link Bitmap}.
   */
  public static Bitmap centerCrop(
      BitmapCache pool, Bitmap inBitmap, int width, int height) {
    // Returns the input object itself, not a copy, so callers must not recycle it as if it were a
    // separate result.
    if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
      return inBitmap;
    }

    final float scale;
    final float dx;
    final float dy;
    Matrix m = new Matrix();

    // Cross-multiplying compares the aspect ratios without division. A wider input is scaled to
    // the target height and its sides are cropped. For example, 200x100 into 100x100 gives scale
    // 1.0 and dx -50.
    if (inBitmap.getWidth() * height > inBitmap.getHeight() * width) {
      scale = (float) height / inBitmap.getHeight();
      dx = (width - inBitmap.getWidth() * scale) * 0.5f;
      dy = 0;
    } else {
      scale = (float) width / inBitmap.getWidth();
      dx = 0;
      dy = (height - inBitmap.getHeight() * scale) * 0.5f;
    }

    m.setScale(scale, scale);
    // Adding 0.5 and casting to int truncates toward zero. This snaps the crop offset to whole
    // pixels so edges are not blurred.
    m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

    // The result always has exactly the requested size. When the input config is null it falls
    // back to ARGB_8888.
    Bitmap result = pool.obtain(width, height, getConfigOrDefault(inBitmap));
    copyAlphaFlag(inBitmap, result);

    drawWithMatrix(inBitmap, result, m);
    return result;
  }

  /**
   * Scales an image down or up so that it fits inside the given bounds, keeping its aspect ratio.
   *
   * @param pool A {@link BitmapCache} to obtain Bitmaps from.
   * @param inBitmap The Bitmap to convert.
   * @param width The width in pixels of the bounds.
   * @param height The height in pixels of the bounds.
   */
  public static Bitmap fitCenter(
      BitmapCache pool, Bitmap inBitmap, int width, int height) {
    if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "requested target size matches input, returning input");
      }
      return inBitmap;
    }
    final float widthPercentage = width / (float) inBitmap.getWidth();
    final float heightPercentage = height / (float) inBitmap.getHeight();
    // The smaller ratio keeps both sides inside the bounds. For example, 400x200 into 100x100
    // gives ratios 0.25 and 0.5, and 0.25 yields 100x50.
    final float minPercentage = Math.min(widthPercentage, heightPercentage);

    int targetWidth = Math.round(minPercentage * inBitmap.getWidth());
    int targetHeight = Math.round(minPercentage * inBitmap.getHeight());
    // If the rounded size equals the input, the input is returned even though the requested bounds
    // differ.
    if (inBitmap.getWidth() == targetWidth && inBitmap.getHeight() == targetHeight) {
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "adjusted target size matches input, returning input");
      }
      return inBitmap;
    }

    // These sizes truncate instead of rounding, so a side of 99.6 becomes 99 here, while the check
    // above used 100.
    int xCorrectedTargetWidth = (int) (minPercentage * inBitmap.getWidth());
    int yCorrectedTargetHeight = (int) (minPercentage * inBitmap.getHeight());
    Bitmap toReuse =
        pool.obtain(
            xCorrectedTargetWidth, yCorrectedTargetHeight, getConfigOrDefault(inBitmap));
    copyAlphaFlag(inBitmap, toReuse);

    if (Log.isLoggable(TAG, Log.VERBOSE)) {
      Log.v(TAG, "request: " + width + "x" + height);
      Log.v(TAG, "toFit:   " + inBitmap.getWidth() + "x" + inBitmap.getHeight());
      Log.v(TAG, "toReuse: " + toReuse.getWidth() + "x" + toReuse.getHeight());
      Log.v(TAG, "minPct:   " + minPercentage);
    }

    Matrix matrix = new Matrix();
    matrix.setScale(minPercentage, minPercentage);

    drawWithMatrix(inBitmap, toReuse, matrix);
    return toReuse;
  }

  /**
   * Returns the given {@link Bitmap} if it already fits inside the given bounds, otherwise
   * scales it down with {@link #fitCenter(BitmapCache, Bitmap, int, int)}.
   *
   * @param pool A {@link BitmapCache} to obtain Bitmaps from.
   * @param inBitmap The {@link Bitmap} to resize.
   * @param width The width in pixels of the bounds.
   * @param height The height in pixels of the bounds.
   * @return The resized {@link Bitmap}.
   */
  public static Bitmap centerInside(
      BitmapCache pool, Bitmap inBitmap, int width, int height) {
    // Never upscales: an input within the bounds in both dimensions is returned unchanged.
    if (inBitmap.getWidth() <= width && inBitmap.getHeight() <= height) {
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "requested target size larger or equal to input, returning input");
      }
      return inBitmap;
    } else {
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "requested target size too big for input, fit centering instead");
      }
      return fitCenter(pool, inBitmap, width, height);
    }
  }

  /**
   * Copies the alpha flag of {@code from} to {@code to}.
   */
  public static void copyAlphaFlag(Bitmap from, Bitmap to) {
    to.setHasAlpha(from.hasAlpha());
  }

  /**
   * Rotates and/or mirrors an image according to the given EXIF orientation.
   *
   * @param pool A {@link BitmapCache} to obtain Bitmaps from
   * @param bitmap The {@link Bitmap} to rotate
   * @param orientation The EXIF Orientation of the provided bitmap
   * @return A rotated {@link Bitmap}. This may return the provided {@link Bitmap}
   */
  public static Bitmap rotateBitmap(
      BitmapCache pool, Bitmap bitmap, int orientation) {
    // Orientation 1 and any unknown value return the input unchanged.
    if (!isExifRotated(orientation)) {
      return bitmap;
    }

    Matrix matrix = new Matrix();
    applyExifOrientation(orientation, matrix);

    RectF newRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // mapRect gives the bounding box after the transform. A 90 degree turn swaps the sides, so
    // 100x50 becomes 50x100, and left or top can be negative.
    matrix.mapRect(newRect);

    Bitmap result = pool.obtain(Math.round(newRect.width()), Math.round(newRect.height()),
        getConfigOrDefault(bitmap));
    // Moves the mapped box back to the origin so the transformed image lands inside result. It has
    // to run after mapRect has computed left and top.
    matrix.postTranslate(-newRect.left, -newRect.top);

    result.setHasAlpha(bitmap.hasAlpha());
    drawWithMatrix(bitmap, result, matrix);
    return result;
  }

  /**
   * Returns the input when its config is already the expected one. Otherwise it returns a new pool
   * bitmap that the caller must recycle.
   */
  private static Bitmap toSupportedConfig(BitmapCache pool, Bitmap bitmap) {
    Bitmap.Config expectedConfig = getExpectedConfig(bitmap);
    if (expectedConfig.equals(bitmap.getConfig())) {
      return bitmap;
    }

    Bitmap result = pool.obtain(bitmap.getWidth(), bitmap.getHeight(),
        expectedConfig);
    new Canvas(result).drawBitmap(bitmap, 0, 0, null /*paint*/);
    return result;
  }

  /**
   * Only RGBA_F16 is kept. Every other config, including null, becomes ARGB_8888.
   */
  private static Bitmap.Config getExpectedConfig(Bitmap bitmap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
      return Bitmap.Config.RGBA_F16;
    }
    return Bitmap.Config.ARGB_8888;
  }

  /**
   * Returns a copy of the given {@link Bitmap} with its corners rounded by the given radius.
   */
  public static Bitmap roundedCorners(
      BitmapCache pool,
      Bitmap inBitmap,
      final int roundingRadius) {
    // A radius of zero or less is rejected before anything is obtained from the pool.
    ArgumentChecks.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");

    return applyRoundedCorners(
        pool,
        inBitmap,
        new RoundDrawer() {
          @Override
          public void drawRoundRect(Canvas canvas, Paint paint, RectF rectF) {
            canvas.drawRoundRect(rectF, roundingRadius, roundingRadius, paint);
          }
        });
  }

  /**
   * The output is always a new pool bitmap. The caller keeps ownership of inBitmap.
   */
  private static Bitmap applyRoundedCorners(
      BitmapCache pool,
      Bitmap inBitmap,
      RoundDrawer drawer) {
    Bitmap.Config expectedConfig = getExpectedConfig(inBitmap);
    Bitmap inBitmapWithSupportedConfig = toSupportedConfig(pool, inBitmap);

    final Bitmap drawBitmap =
        pool.obtain(
            inBitmapWithSupportedConfig.getWidth(),
            inBitmapWithSupportedConfig.getHeight(),
            expectedConfig);
    // Forced to true even for opaque input, because the corners outside the round rect are
    // transparent.
    drawBitmap.setHasAlpha(true);

    BitmapShader shader =
        new BitmapShader(inBitmapWithSupportedConfig, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);
    RectF rectF = new RectF(0, 0, drawBitmap.getWidth(), drawBitmap.getHeight());
    // Only the canvas work is held under the lock; setup and recycling happen outside it.
    canvasLock.lock();
    try {
      Canvas canvas = new Canvas(drawBitmap);
      // Draws result pixels as either the drawable/bitmap pixels or transparent pixels. Transparent
      // pixels replace the corners outside of the rounded corners.
      canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
      drawer.drawRoundRect(canvas, paint, rectF);
      // Detaches drawBitmap from the canvas while still under the lock.
      releaseCanvas(canvas);
    } finally {
      canvasLock.unlock();
    }

    // Only the converted intermediate copy is returned to the pool, never the caller's input.
    if (!inBitmapWithSupportedConfig.equals(inBitmap)) {
      pool.recycle(inBitmapWithSupportedConfig);
    }

    return drawBitmap;
  }

  /**
   * Setting a null bitmap stops the canvas from keeping a reference to the pooled bitmap after
   * drawing.
   */
  private static void releaseCanvas(Canvas canvas) {
    canvas.setBitmap(null);
  }

  interface RoundDrawer {
    void drawRoundRect(Canvas canvas, Paint paint, RectF rectF);
  }

  private static Bitmap.Config getConfigOrDefault(Bitmap visual) {
    return visual.getConfig() != null ? visual.getConfig() : Bitmap.Config.ARGB_8888;
  }

  private static void drawWithMatrix(Bitmap inBitmap, Bitmap toReuse,
      Matrix matrix) {
    // Serializes the draw on listed models. On others the lock is a no-op.
    canvasLock.lock();
    try {
      Canvas canvas = new Canvas(toReuse);
      canvas.drawBitmap(inBitmap, matrix, imagePaint);
      releaseCanvas(canvas);
    } finally {
      canvasLock.unlock();
    }
  }

  /**
   * set* resets the matrix and post* is applied afterwards, so mirrored cases flip after rotating.
   * Values outside 2..8 leave the matrix untouched.
   */
  static void applyExifOrientation(int rotationTags, Matrix matrix) {
    switch (rotationTags) {
      case 2: // left right reversed mirror
        matrix.setScale(-1,  1);
        break;
      case 3: // upside down
        matrix.setRotate(180);
        break;
      case 4: // upside down mirror
        matrix.setRotate(180);
        matrix.postScale(-1, 1);
        break;
      case 5: // 90 degree clockwise, mirrored
        matrix.setRotate(90);
        matrix.postScale(-1, 1);
        break;
      case 6: // 90 degree clockwise
        matrix.setRotate(90);
        break;
      case 7: // 90 degree counter clockwise, mirrored
        matrix.setRotate(-90);
        matrix.postScale(-1, 1);
        break;
      case 8: // 90 degree counter clockwise
        matrix.setRotate(-90);
        break;
      default:
        // no operation
    }
  }

  /**
   * Mirroring is ignored: 4 gives 180 like 3, 7 gives 270 like 8, and 2 gives 0.
   */
  public static int getRotationDegrees(int rotationTag) {
    switch (rotationTag) {
      case 3:
      case 4:
        return 180;
      case 5:
      case 6:
        return 90;
      case 7:
      case 8:
        return 270;
      default:
        return 0;
    }
  }

  /**
   * True for 2 through 8, including 2, which mirrors only and has zero rotation degrees.
   */
  public static boolean isExifRotated(int rotationTag) {
    switch (rotationTag) {
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
        return true;
      default:
    }
    return false;
  }

  /**
   * lock and unlock do nothing and tryLock always succeeds. newCondition throws
   * UnsupportedOperationException.
   */
  static final class NoOpLock implements Lock {
    @Override
    public void lock() {}

    @Override
    public void lockInterruptibly() {}

    @Override
    public boolean tryLock() {
      return true;
    }

    @Override
    public boolean tryLock(long l, TimeUnit timeUnit) {
      return true;
    }

    @Override
    public void unlock() {}

    @Override
    public Condition newCondition() {
      throw new UnsupportedOperationException("Should not be called");
    }
  }
}
