/*
 * Blurs a bitmap in place with the RenderScript intrinsic blur and returns the same bitmap object
 * the caller passed in.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {
  public static Bitmap blurBitmap(Context context, Bitmap bmp, int radius) {
    RenderScript rs = null;
    Allocation input = null;
    Allocation output = null;
    ScriptIntrinsicBlur blur = null;
    try {
      rs = RenderScript.create(context);
      rs.setMessageHandler(new RenderScript.RSMessageHandler());
      input = Allocation.createFromBitmap(rs, bmp, Allocation.MipmapControl.MIPMAP_NONE,
          Allocation.USAGE_SCRIPT);
      // The output allocation reuses the input's type, so it has the same size and pixel format.
      output = Allocation.createTyped(rs, input.getType());

      blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      blur.setInput(input);
      // RenderScript accepts a radius above 0 and up to 25, and throws for any other value.
      blur.setRadius(radius);
      blur.forEach(output);

      // Copying back overwrites the pixels of the caller's bitmap, so no new bitmap is allocated.
      output.copyTo(bmp);
    } finally {
      if (rs != null) {
        rs.releaseAllContexts();
      }
      if (input != null) {
        input.destroy();
      }
      if (output != null) {
        output.destroy();
      }
      if (blur != null) {
        blur.destroy();
      }
    }

    return bmp;
  }
}
