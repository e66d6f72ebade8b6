/*
 * Passes an already decoded Bitmap through the decoder interface unchanged. The untyped decode and
 * canHandle cast their input to Bitmap and forward to the typed overloads, and decoding only wraps
 * the bitmap in a BitmapResource that reports its size through BitmapSizeUtil.
 */
package o;

import android.graphics.Bitmap;

public final class BitmapResourceCoder implements DataDecoder {
    public BitmapResourceCoder() {
    }

    /**
     * Width, height and options are ignored: the bitmap is wrapped as is, with no scaling or
     * copying step here.
     */
    public DecodedResource<Bitmap> decodeBitmap(Bitmap bitmap, int i, int i2, DecodeOptions set) {
        return new BitmapResource(bitmap);
    }

    public boolean canHandle(Bitmap bitmap, DecodeOptions set) {
        // Every bitmap is accepted, because nothing has to be decoded.
        return true;
    }
    static final class BitmapResource implements DecodedResource {
        private final Bitmap bitmap;

        BitmapResource(Bitmap input) {
            this.bitmap = input;
        }

        @Override
        public Object get() {
            return getxml();
        }

        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        public Bitmap getxml() {
            return this.bitmap;
        }

        public int getSize() {
            // The size is the byte count from BitmapSizeUtil, not the pixel dimensions.
            return BitmapSizeUtil.getByteSize(this.bitmap);
        }

        public void recycle() {
        }
    }

    public DecodedResource decode(Object data, int width, int height, DecodeOptions options) {
        // A non-Bitmap input throws ClassCastException here; the untyped canHandle casts the same
        // way, so it cannot screen such input out first.
        return this.decodeBitmap((Bitmap) data, width, height, options);
    }

    public boolean canHandle(Object data, DecodeOptions options) {
        return this.canHandle((Bitmap) data, options);
    }
}
