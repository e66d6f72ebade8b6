/*
 * Abstract value type describing one Android device: country, manufacturer, model, brand, product,
 * OS build, hardware, fingerprint, locale, timezone, SDK version and device id. Values are set
 * through the nested Builder, whose setters each return the builder so calls can be chained before
 * build() produces the instance. The SDK version is an Integer rather than an int, so it can be
 * left null like the string fields.
 */
package o;

public abstract class AndroidClientInfo {
   public abstract String getCountry();

   public abstract String getManufacturer();

   public abstract String getModel();

   public abstract String getBrand();

   public abstract String getProduct();

   public abstract String getOsBuild();

   public abstract String getHardware();

   public abstract String getFingerprint();

   public abstract String getLocale();

   public abstract String getTimezone();

   public abstract Integer getSdkVersion();

   public abstract String getDeviceId();

   /**
    * Returns a new concrete builder from ClientInfoFactories on each call, so two callers never
    * share builder state.
    */
   public static AndroidClientInfo.Builder builder() {
      return new ClientInfoFactories.AndroidClientInfoBuilder();
   }

   public abstract static class Builder {
      public abstract AndroidClientInfo.Builder setCountry(String value);

      public abstract AndroidClientInfo.Builder setManufacturer(String value);

      public abstract AndroidClientInfo.Builder setModel(String value);

      public abstract AndroidClientInfo.Builder setBrand(String value);

      public abstract AndroidClientInfo.Builder setProduct(String value);

      public abstract AndroidClientInfo.Builder setOsBuild(String value);

      public abstract AndroidClientInfo.Builder setHardware(String value);

      public abstract AndroidClientInfo.Builder setFingerprint(String value);

      public abstract AndroidClientInfo.Builder setLocale(String value);

      public abstract AndroidClientInfo.Builder setTimezone(String value);

      public abstract AndroidClientInfo.Builder setSdkVersion(Integer value);

      public abstract AndroidClientInfo.Builder setDeviceId(String value);

      public abstract AndroidClientInfo build();
   }
}
