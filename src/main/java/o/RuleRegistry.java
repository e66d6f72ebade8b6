/*
 * Singleton rule container registered as the default instance with GeneratedBase when the class
 * loads. dispatch answers numbered requests for that instance, new instances and a builder.
 * getConfig falls back to default Settings when nothing is cached.
 */
package o;

import java.util.List;

public final class RuleRegistry extends GeneratedBase {
    static final RuleRegistry INSTANCE;
    private Settings cachedConfig;
    private int generation;
    /**
     * Every instance, including INSTANCE, starts with a fresh createRules() result.
     */
    private Rules rules = createRules();

    static {
        // Created and registered in the static initializer, so the default exists as soon as the
        // class is initialized.
        RuleRegistry runtimeRules = new RuleRegistry();
        INSTANCE = runtimeRules;
        GeneratedBase.registerDefaultInstance(RuleRegistry.class, runtimeRules);
    }

    private RuleRegistry() {
    }

    @Override // o.GeneratedBase
    protected final Object dispatch(int i, Object obj, Object other) {
        // Codes are shifted down by one: 1 returns (byte) 1, 3 calls invokeStatic, 4 creates a new
        // instance, 5 a builder and 6 returns INSTANCE; 2 and any other code return null.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return GeneratedBase.invokeStatic(INSTANCE, "", new Object[]{"", "", KeyMarker.class, ""});
        }
        if (method == 3) {
            return new RuleRegistry();
        }
        if (method != 4) {
            if (method != 5) {
                return null;
            }
            return INSTANCE;
        }
        return new RuleRegistryBuilder(null);
    }

    public final Settings getConfig() {
        Settings settings = this.cachedConfig;
        // A null cache returns Settings.defaultInstance() without storing it, so later calls ask
        // for the default again.
        return settings == null ? Settings.defaultInstance() : settings;
    }

    public final List rules() {
        return this.rules;
    }
}
