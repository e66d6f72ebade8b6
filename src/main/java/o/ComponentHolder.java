package o;

/**
 * A Hilt activity: component() answers its activity component (fragments build theirs from it).
 */
public interface ComponentHolder {
    Object component();
}
