/*
 * Serves image requests whose URI has the content scheme. It opens the URI through the context's
 * ContentResolver and wraps the stream in a result marked as coming from disk.
 */
package o;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class ContentUriFetcher extends ImageRequestHandler {
    final Context context;

    ContentUriFetcher(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(ImageRequest request) {
        // The match is exact and case-sensitive, so a null scheme or any other scheme returns
        // false.
        if ("content".equals(request.uri.getScheme())) {
            return true;
        }
        return false;
    }

    @Override
    public ImageRequestHandler.Result load(ImageRequest request, int policy) throws IOException {
        InputStream inputStream = openInputStream(request);
        return new ImageRequestHandler.Result(StreamSources.fromInputStream(inputStream), ImageLoader.LoadSource.DISK);
    }

    InputStream openInputStream(ImageRequest request) throws FileNotFoundException {
        return this.context.getContentResolver().openInputStream(request.uri);
    }
}
