/*
 * Holds a service's name, intent action and enabled flag, and exposes them through package-private
 * getters.
 */
package o;

public final class ServiceSpec {
    private final String name;
    private final String action;
    private final boolean enabled;

    final boolean isEnabled() {
        return this.enabled;
    }

    final String getAction() {
        return this.action;
    }

    final String getName() {
        return this.name;
    }

    /**
     * The flag and code arguments are accepted but never stored. Only name, action and enabled are
     * kept.
     */
    public ServiceSpec(String name, String action, boolean flag, int code, boolean enabled) {
        super();
        this.name = name;
        this.action = action;
        this.enabled = enabled;
    }
}
