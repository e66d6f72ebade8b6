/*
 * Adapts a bitmap pool and an optional array pool to FrameDecoder.BufferProvider. Bitmaps always
 * go through bitmapPool. When arrayPool is null, byte and int arrays are freshly allocated and
 * returned arrays are simply dropped.
 */
package o;

import android.graphics.Bitmap;

public final class DefaultImageHeaderParserReaderEndOfFileException implements FrameDecoder.BufferProvider {
    private final AFi1qSDKAFa1vSDK bitmapPool;
    private final ArrayBufferPool arrayPool;

    public DefaultImageHeaderParserReaderEndOfFileException(AFi1qSDKAFa1vSDK bitmapPool, ArrayBufferPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.ajE_(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        this.bitmapPool.alv_(bitmap);
    }

    @Override
    public byte[] getByteArray(int size) {
        ArrayBufferPool pool = this.arrayPool;
        // With no array pool a new zero-filled array of exactly size elements is allocated;
        // otherwise the pool's write call supplies the byte array.
        return pool == null ? new byte[size] : pool.write(size, byte[].class);
    }

    @Override
    public void returnByteArray(byte[] bytes) {
        ArrayBufferPool pool = this.arrayPool;
        // With no pool there is nowhere to return the array, so it is left to garbage collection.
        if (pool == null) {
            return;
        }
        pool.read(bytes);
    }

    @Override
    public int[] getIntArray(int size) {
        ArrayBufferPool pool = this.arrayPool;
        return pool == null ? new int[size] : pool.write(size, int[].class);
    }

    @Override
    public void returnIntArray(int[] array) {
        ArrayBufferPool pool = this.arrayPool;
        if (pool == null) {
            return;
        }
        pool.read(array);
    }
}
