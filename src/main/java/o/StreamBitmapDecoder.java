/*
 * Decodes a Bitmap from an InputStream for the untyped DataDecoder interface by casting the source
 * and delegating to BitmapSampler. decodeStream wraps the input first in a pooled buffered stream,
 * then in an exception-capturing stream, then in a mark-limited stream. It passes a DecodeCallback
 * that fixes the mark limit before decoding and rethrows any IOException the capturing stream
 * recorded. The wrappers are released in a finally block whether or not decoding succeeds.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements DataDecoder {
    private final BitmapSampler decoder;
    /**
     * Pool passed to each PooledBufferedInputStream created in decodeStream.
     */
    private final BufferPool resourceEncoder;

    @Override
    public DecodedResource decode(Object source, int width, int height, LoadOptions options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    @Override
    public boolean canDecode(Object source, LoadOptions options) {
        // A source that is not an InputStream fails here, and in decode, with a
        // ClassCastException.
        return canDecodeStream((InputStream) source, options);
    }

    public StreamBitmapDecoder(BitmapSampler decoder, BufferPool resourceEncoder) {
        this.decoder = decoder;
        this.resourceEncoder = resourceEncoder;
    }

    public boolean canDecodeStream(InputStream inputStream, LoadOptions options) {
        return this.decoder.canDecode(inputStream);
    }

    public DecodedResource<Bitmap> decodeStream(InputStream inputStream, int width, int height, LoadOptions options) throws IOException {
        PooledBufferedInputStream bufferedStream;
        boolean ownsBufferedStream;
        // Reuse an already buffered stream; only a buffer created here is released here.
        if (inputStream instanceof PooledBufferedInputStream) {
            bufferedStream = (PooledBufferedInputStream) inputStream;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new PooledBufferedInputStream(inputStream, this.resourceEncoder);
            ownsBufferedStream = true;
        }
        ExceptionCapturingInputStream exceptionStream = ExceptionCapturingInputStream.obtain(bufferedStream);
        MarkLimitedInputStream markLimitedStream = new MarkLimitedInputStream(exceptionStream);
        DecodeCallback decodeCallback = new DecodeCallback(bufferedStream, exceptionStream);
        try {
            return this.decoder.decode(markLimitedStream, width, height, options, decodeCallback);
        } finally {
            exceptionStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    static class DecodeCallback implements BitmapSampler.Callbacks {
        private final ExceptionCapturingInputStream key;
        private final PooledBufferedInputStream stream;

        DecodeCallback(PooledBufferedInputStream stream, ExceptionCapturingInputStream key) {
            this.stream = stream;
            this.key = key;
        }

        @Override
        public void onPrepare() {
            this.stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapStore bitmapStore, Bitmap bitmap) {
            // A read failure recorded by the capturing stream during decoding is rethrown, even if
            // a bitmap came back.
            IOException exception = this.key.getException();
            if (exception != null) {
                // The bitmap from a failed read goes back into the bitmapStore before the
                // exception propagates.
                if (bitmap != null) {
                    bitmapStore.put(bitmap);
                }
                throw sneakyThrow(exception);
            }
        }

        // Rethrows a checked exception from a method that does not declare it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at run time, so the original IOException propagates unchanged
            // while the signature declares only a RuntimeException return.
            throw (T) thrown;
        }
    }
}
