/*
 * A singleton ObjectProvider whose provide call returns, on every call, whatever
 * InstanceFactory.create yields.
 */
package o;

public final class AppBattleBindingSupplier implements ObjectProvider {
    public static final AppBattleBindingSupplier INSTANCE = new AppBattleBindingSupplier();

    private AppBattleBindingSupplier() {
    }


    @Override
    public final Object provide() {
        InstanceRegistryCompanion companion = InstanceRegistry.Companion;
        return InstanceFactory.create();
    }
}
