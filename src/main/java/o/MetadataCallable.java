/*
 * A Callable that, on every call, wraps a new MetadataFetcher over the stored factory and name in
 * a MetadataResult labelled internal.appMetadata.
 */
package o;

import java.util.concurrent.Callable;

public final class MetadataCallable
    implements Callable
{

    public final MetadataFactory factory;
    public final String name;

    public MetadataCallable(MetadataFactory metadatafactory, String s)
    {
        factory = metadatafactory;
        name = s;
    }

    public final Object call()
    {
        return new MetadataResult("internal.appMetadata", new MetadataFetcher(factory, name));
    }
}
