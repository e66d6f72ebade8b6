package o;

/**
 * Final class with no fields, constructors or methods declared.
 */
public final class RepeatOnLifecycleKtrepeatOnLifecycle31111 {
}
