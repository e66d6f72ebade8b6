package o;

/**
 * Package-private interface that adds nothing to ViewWithFragmentComponentBuilder.
 */
interface RepeatOnLifecycleKtrepeatOnLifecycle31 extends ViewWithFragmentComponentBuilder {
}
