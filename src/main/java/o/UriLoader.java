/*
 * Loader that turns MediaStore URIs into input-stream loads for thumbnails. canLoad accepts only
 * MediaStore URIs, and loadData returns data only for thumbnail-sized requests. The Factory
 * creates a new loader on each build call and does not use the registry.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriLoader implements DataLoader {
    private final Context appContext;

    @Override
    public DataLoader.LoadData loadData(Object model, int i, int i2, LoadOptions options) {
        // The model must be a Uri, and any other type fails with a ClassCastException.
        return buildLoadData((Uri) model, i, i2, options);
    }

    @Override
    public boolean canLoad(Object model) {
        return handles((Uri) model);
    }

    public UriLoader(Context context) {
        // Keeps the application context rather than the context that was passed in.
        this.appContext = context.getApplicationContext();
    }

    public DataLoader.LoadData<InputStream> buildLoadData(Uri uri, int i, int i2, LoadOptions options) {
        // A width and height that are not accepted as a thumbnail size return null, which means no
        // load data.
        if (MediaStoreUris.isThumbnailSize(i, i2)) {
            return new DataLoader.LoadData<>(new SourceKey(uri), ThumbnailFetchers.create(this.appContext, uri));
        }
        return null;
    }

    public boolean handles(Uri uri) {
        return MediaStoreUris.isMediaStoreUri(uri);
    }

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        public DataLoader<Uri, InputStream> build(DataLoaderRegistry registry) {
            return new UriLoader(this.context);
        }
    }
}
