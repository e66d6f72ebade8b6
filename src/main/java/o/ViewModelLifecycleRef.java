package o;

/**
 * The lifecycle a view-model component is built with, one per view model the factory creates.
 */
public final class ViewModelLifecycleRef {
}
