package o;

public final class DescriptionUtils {

    // Returns null when the class is missing from the classpath.
    public static String getDescription() {
        // Only NoClassDefFoundError is caught. Any other error from RuntimeInfo propagates.
        try {
            return RuntimeInfo.current.toString();
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            return null;
        }
    }
}
