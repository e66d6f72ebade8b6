/*
 * Holds one mutable int. The non-private constructor ignores its exception argument.
 */
package o;

final class RemoteContext {
    int value;

    private RemoteContext() {
    }

    RemoteContext(GooglePlayServicesMissingManifestValueException googlePlayServicesMissingManifestValueException) {
        this();
    }
}
