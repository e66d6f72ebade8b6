package app;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigHelper {

  /**
   * One key is shared by every put and get method. Changing it stops stored configurations from
   * being found.
   */
  static String configKey = "ZENDESK_CONFIGURATION";
  /**
   * Created eagerly, so getInstance never returns null.
   */
  private static ConfigHelper instance = new ConfigHelper();

  public static ConfigHelper getInstance() {
    return instance;
  }
  /**
   * Puts the value of a configuration into an intent
   */
  public void putConfig(Intent intent, SdkConfiguration configuration) {
    intent.putExtra(configKey, configuration);
  }
  /**
   * Puts the value of a configuration into a bundle
   */
  public void putConfig(Bundle bundle, SdkConfiguration configuration) {
    bundle.putSerializable(configKey, configuration);
  }
  /**
   * Puts the value of a configuration into a map
   */
  public void putConfig(Map<String, Object> map, SdkConfiguration configuration) {
    map.put(configKey, configuration);
  }
  /**
   * Reads a configuration from a bundle.
   *
   * @param bundle        The bundle to read the configuration from
   * @param configuration The class type of the configuration
   * @return The configuration or null
   */
  @SuppressWarnings("unchecked")
  public <E extends SdkConfiguration> E getConfigFromBundle(Bundle bundle, Class<E> configuration) {
    if (bundle != null && bundle.containsKey(configKey)) {
      Serializable serializableConfiguration = bundle.getSerializable(configKey);
      // isInstance is false for null, so a stored null or a config of another type returns null.
      if (configuration.isInstance(serializableConfiguration)) {
        return (E) serializableConfiguration;
      }
    }

    return null;
  }
  /**
   * Reads a configuration from a map.
   *
   * @param map           The map to read the configuration from
   * @param configuration The class type of the configuration
   * @return The configuration or null
   */
  @SuppressWarnings("unchecked")
  public <E extends SdkConfiguration> E getConfigFromMap(Map<String, Object> map, Class<E> configuration) {
    if (map != null && map.containsKey(configKey)) {
      final Object objectConfiguration = map.get(configKey);
      // As with bundles, a null or mismatched value returns null rather than throwing.
      if (configuration.isInstance(objectConfiguration)) {
        return (E) objectConfiguration;
      }
    }

    return null;
  }
  /**
   * Get the configuration of the type provided from a list of configurations.
   *
   * @return the specified {@link SdkConfiguration} or null
   */
  @SuppressWarnings("unchecked")
  public <E extends SdkConfiguration> E findConfig(List<SdkConfiguration> configurations, Class<E> configuration) {
    // The first match wins, and subclasses of the requested type also match. The list itself must
    // not be null.
    for (SdkConfiguration implementationConfiguration : configurations) {
      if (configuration.isInstance(implementationConfiguration)) {
        return (E) implementationConfiguration;
      }
    }
    return null;
  }
  public List<SdkConfiguration> mergeConfig(List<SdkConfiguration> configurations, SdkConfiguration newConfiguration) {
    // Copies the list so the caller's list is never modified.
    List<SdkConfiguration> mergedConfigurations = new ArrayList<>(configurations);

    // An existing config of the same class or a subclass is kept. The new one is dropped, not
    // substituted.
    if (findConfig(configurations, newConfiguration.getClass()) == null) {
      mergedConfigurations.add(newConfiguration);
    }

    return mergedConfigurations;
  }

}
