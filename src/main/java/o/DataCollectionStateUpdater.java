/*
 * Task that stores a new default data-collection flag on the host's service, logs how it compares
 * with the earlier values, then has the host apply the resulting state.
 */
package o;

public final class DataCollectionStateUpdater implements Runnable {
    final CollectionHost host;
    final boolean enabled;

    public DataCollectionStateUpdater(CollectionHost host, boolean enabled) {
        this.host = host;
        this.enabled = enabled;
    }

    public final void run() {
        // Read before the setter runs so it can be compared afterwards; despite its name it holds
        // the effective state from isDataCollectionEnabled, not the default.
        boolean defaultDataCollectionEnabled = this.host.service.isDataCollectionEnabled();
        boolean sdkEnabled = this.host.service.isDefaultDataCollectionEnabled();
        this.host.service.setDefaultDataCollectionEnabled(this.enabled);
        // Only logs; the setter above has already run either way.
        if (sdkEnabled == this.enabled) {
            this.host.service.getLogger().debug().logValue("Default data collection state already set to", this.enabled);
        }
        if (this.host.service.isDataCollectionEnabled() == defaultDataCollectionEnabled || this.host.service.isDataCollectionEnabled() != this.host.service.isDefaultDataCollectionEnabled()) {
            this.host.service.getLogger().warning().logValues("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(defaultDataCollectionEnabled));
        }
        this.host.applyDataCollectionState();
    }
}
