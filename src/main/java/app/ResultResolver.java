package app;

/**
 * Maps one resolve request to one resolved result through a single method.
 */
public interface ResultResolver
{
    ResolvedResult resolve(final ResolveRequest p0);
}
