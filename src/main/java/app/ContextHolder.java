/*
 * Holds two ExtensionSupport instances: a DefaultExtensionSupport fallback, and one loaded
 * reflectively at class initialization and returned by getLoaded.
 */
package app;

final class ContextHolder {
    private static final ExtensionSupport fallback = new DefaultExtensionSupport();
    private static final ExtensionSupport loaded;

    static {
        ExtensionSupport context;
        try {
            // Loading by reflection lets this class initialize even when that class is absent,
            // because any exception leaves loaded null.
            context = (ExtensionSupport) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Stays unset when the class cannot be loaded.
            context = null;
        }
        loaded = context;
    }

    static ExtensionSupport getLoaded() {
        if (loaded != null) {
            return loaded;
        }
        // Callers needing the loaded instance fail here if loading failed.
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    static ExtensionSupport getFallback() {
        return fallback;
    }
}
