package o;

public final class ClientProvider implements ObjectSource {
    public static final ClientProvider INSTANCE = new ClientProvider();

    @Override
    public final Object provide() {
        // Reads the module's companion before creating the instance
        ClientModuleCompanion companion = ClientModule.Companion;
        return ClientFactory.create();
    }

    private ClientProvider() {
    }
}
