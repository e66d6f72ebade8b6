package o;

/**
 * Final and without members, so it holds no state and adds no behaviour.
 */
public final class Placeholder {
}
