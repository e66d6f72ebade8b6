/*
 * Holds a property name and enabled flag, defaulted or copied from a PropertySource after
 * ensureInitialized runs; setPropertyName returns this for chaining.
 */
package o;

@Deprecated
public final class PropertySettings {
    protected String propertyName;
    protected Boolean enabled = false;

    public PropertySettings() {
    }

    public PropertySettings(PropertySource source) {
        PropertySource.ensureInitialized(source);
        this.enabled = PropertySource.isEnabled(source);
        this.propertyName = PropertySource.getPropertyName(source);
    }

    public final PropertySettings setPropertyName(String str) {
        this.propertyName = str;
        return this;
    }
}
