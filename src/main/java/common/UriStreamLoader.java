/*
 * Loads `InputStream` data for `Uri` models. It accepts only URIs that pass `UriChecks`, and it
 * builds a result only when the requested size is supported and the `LIMIT` option equals -1.
 * Otherwise it returns null. The nested `Factory` creates a new loader from its stored context on
 * each `build`.
 */
package common;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements DataLoader
{

  private final Context context;

  @Override
  public DataLoader.Result loadData(Object obj, int i, int j, LoadOptions options)
  {
    // A non-`Uri` model fails with a `ClassCastException`.
    return buildLoadData((Uri)obj, i, j, options);
  }

  @Override
  public boolean handles(Object obj)
  {
    return handlesUri((Uri)obj);
  }

  public UriStreamLoader(Context context1)
  {
    // Keeps the application context, not the context that was passed in.
    context = context1.getApplicationContext();
  }

  public DataLoader.Result<InputStream> buildLoadData(Uri uri, int i, int j, LoadOptions options)
  {
    if(UriChecks.isSupportedSize(i, j) && isUnlimited(options))
    {
      // The result is keyed by a `ModelKey` wrapping the URI.
      return new DataLoader.Result<>(new ModelKey(uri), r8lambdaBxn3wlZOlO_5kSagch5Wewpf9s.ajl_(context, uri));
    } else
    {
      // Null tells the caller this loader declines the request.
      return null;
    }
  }

  private boolean isUnlimited(LoadOptions options)
  {
    Long limit = options.get(LimitOptions.LIMIT);
    // A missing option, or any value other than -1, disables loading.
    return limit != null && limit.longValue() == -1L;
  }

  public boolean handlesUri(Uri uri)
  {
    return UriChecks.isSupportedUri(uri);
  }

  public static class Factory
      implements DataLoaderFactory<Uri, InputStream>
  {

    private final Context context;

    @Override
    public DataLoader<Uri, InputStream> build(BuildParams params)
    {
      // Each call creates a new loader that shares this factory's context.
      return new UriStreamLoader(context);
    }

    public Factory(Context context1)
    {
      context = context1;
    }
  }

}
