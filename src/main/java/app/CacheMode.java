/*
 * Declares three package-private enum constants for choosing a cache mode.
 */
package app;

enum CacheMode {

    USE_CACHE,

    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION
}
