package o;

/**
 * A marker interface with no members. FlagConfig stores one as its fallback handler.
 */
public interface InvalidNullException {}
