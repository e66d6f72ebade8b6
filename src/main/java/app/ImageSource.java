/*
 * Reads image metadata and decodes bitmaps from one of three sources: a file descriptor, an input
 * stream or a byte buffer. Each reader sends orientation and type queries to ImageHeaderUtils with
 * the shared parser list and buffer pool. Each of them rewinds its source before every read, so
 * the header queries and the decode can run in any order on the same source. Only the stream
 * reader holds a pooled buffer, which cleanup hands back.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

interface ImageSource {

    int getImageOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Only the stream reader does work here; the descriptor and buffer readers leave it empty.
     */
    void cleanup();

    final class FileDescriptorImageReader implements ImageSource {
        private final BufferPool arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ParcelFileDescriptorRewinder rewinder;

        FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, BufferPool pool) {
            arrayPool = (BufferPool) Checks.checkNotNull(pool);
            parsers = (List) Checks.checkNotNull((Object) list);
            // The rewinder lets the same descriptor be read again from its start on each query.
            rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            // Rewinding first means header reads done earlier do not leave the descriptor partway
            // through the file when decoding begins.
            return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderUtils.getTypeFromDescriptor(parsers, rewinder, arrayPool);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderUtils.getOrientationFromDescriptor(parsers, this.rewinder, arrayPool);
        }

        @Override
        public void cleanup() {
        }
    }

    final class StreamImageReader implements ImageSource {
        private final BufferPool arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final RewindableStream bufferedStream;

        /**
         * The pool is used both for header parsing and for the rewindable stream's own buffer.
         */
        StreamImageReader(InputStream inputStream, List<ImageHeaderParser> list, BufferPool pool) {
            this.arrayPool = (BufferPool) Checks.checkNotNull(pool);
            this.parsers = (List) Checks.checkNotNull((Object) list);
            this.bufferedStream = new RewindableStream(inputStream, pool);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            // Each call rewinds the wrapped stream to its marked start, so the decoder sees the
            // bytes the header parsers already read.
            return BitmapFactory.decodeStream(this.bufferedStream.rewindStream(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderUtils.getTypeFromStream(parsers, bufferedStream.rewindStream(), arrayPool);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderUtils.getOrientationFromStream(parsers, bufferedStream.rewindStream(), arrayPool);
        }

        @Override
        public void cleanup() {
            // Hands the stream's buffer back; call it once the reader is no longer used.
            this.bufferedStream.releaseBuffer();
        }
    }

    final class ByteBufferImageReader implements ImageSource {
        private final ByteBuffer byteBuffer;
        private final List<ImageHeaderParser> parsers;
        private final BufferPool arrayPool;

        ByteBufferImageReader(ByteBuffer byteBuffer, List<ImageHeaderParser> list, BufferPool pool) {
            this.byteBuffer = byteBuffer;
            this.parsers = list;
            this.arrayPool = pool;
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeStream(getInputStream(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // Unlike the orientation query, the type query is not given the pool.
            return ImageHeaderUtils.getTypeFromBuffer(parsers, ByteBuffers.rewindBuffer(byteBuffer));
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderUtils.getOrientationFromBuffer(parsers, ByteBuffers.rewindBuffer(byteBuffer), arrayPool);
        }

        private InputStream getInputStream() {
            // Rewinds the buffer to position zero, then wraps it as a stream for BitmapFactory.
            return ByteBuffers.toStream(ByteBuffers.rewindBuffer(byteBuffer));
        }

        @Override
        public void cleanup() {
        }
    }

}
