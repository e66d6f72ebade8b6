package o;

public final class DeviceInfoFragment implements TRInitPayloadCompanion {
    private ValueProvider<ApiSource> provider;

    @Override
    public Object get() {
        return provide();
    }

    public WebViewFragment provide() {
        // Reads the provider on every call; the result is not cached.
        return createWebViewFragment(this.provider.get());
    }

    public static WebViewFragment createWebViewFragment(ApiSource apiSource) {
        // Static, so an ApiSource can be supplied directly without a provider.
        return ProvisionChecks.checkProvided(com.brisania.lr_android.di.ApiModule.INSTANCE.provideWebViewFragment(apiSource));
    }
}
