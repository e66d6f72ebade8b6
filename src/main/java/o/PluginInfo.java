/*
 * Copies an InputStream into a File in 64 KiB chunks, using a buffer borrowed from the array pool.
 * It returns true only when the copy and the close finish without an IOException.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PluginInfo implements Encoder2 {
    private final ArrayPool arrayPool;

    @Override
    public boolean encode(Object obj, File file, Options options) {
        return copyStream((InputStream) obj, file, options);
    }

    public PluginInfo(ArrayPool arrayPool2) {
        this.arrayPool = arrayPool2;
    }

    public boolean copyStream(InputStream data, File file, Options options) {
        // The borrowed buffer goes back to the pool in the finally block, whether the copy
        // succeeds or fails.
        byte[] buffer = this.arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                int read = data.read(buffer);
                if (read == -1) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed close count as a failed copy. The second close
            // in finally then runs on a closed stream, and any error from it is ignored.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {
                }
            }
            this.arrayPool.put(buffer);
        }
        return success;
    }
}
