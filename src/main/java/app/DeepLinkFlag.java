/*
 * Exposes one boolean configuration flag, built once at class load from a content-URI flag source
 * with a default of true.
 */
package app;

public final class DeepLinkFlag implements DeepLinkConfig {
  public static final ConfigFlag DEEPLINK_FLAG;

  static {
    {
      DEEPLINK_FLAG =
          new FlagBuilder(FlagSources.contentUri("com.google.android.gms.measurement"))
              .withDefaults()
              .createFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
  }

  @Override
  public final boolean retrieveDeepLinkFromBow() {
    return (Boolean) DEEPLINK_FLAG.get();
  }
}
