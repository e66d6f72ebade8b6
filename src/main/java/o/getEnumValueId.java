/*
 * Singleton that builds three entries when the class loads; only defaultType is exposed through
 * the accessor.
 */
package o;

public final class getEnumValueId {
    public static final getEnumValueId INSTANCE = new getEnumValueId();
    private static final access2502.Entry defaultType = access2502.SimpleEntry.read();
    private static final access2502.Entry alternateType = access2502.SimpleEntry.read();
    /**
     * Built from alternateType; the cast succeeds only if SimpleEntry.read returned a SimpleEntry.
     */
    private static final access2502.Entry combinedType = access2502.SimpleEntry.combine((access2502.SimpleEntry) alternateType);

    private getEnumValueId() {
    }

    public final access2502.Entry defaultType() {
        return defaultType;
    }
}
