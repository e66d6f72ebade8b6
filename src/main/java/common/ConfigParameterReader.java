/*
 * Looks up a config parameter by key in two stores: it checks `defaultsSource` first, then
 * `remoteSource`. Each typed getter returns the first value that parses. If neither store has one,
 * it logs a warning and returns an empty or zero result. Only a hit in `defaultsSource` notifies
 * the registered listeners, and each listener runs on the executor with the key and that store's
 * current container. Key queries merge the keys of both stores. `getAll` builds every value
 * through `getValue`, so it can trigger notifications too.
 */
package common;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;

public class ConfigParameterReader {
  /**
   * Consulted first by every getter; a successful read from here is the only case that notifies
   * listeners.
   */
  private final ConfigStore defaultsSource;
  private final Executor executor;

  public static final Charset UTF8 = Charset.forName("UTF-8");
  /**
   * Consulted only when `defaultsSource` has no usable value for the key; hits here never notify.
   */
  private final ConfigStore remoteSource;
  /**
   * Guarded by synchronizing on the set itself, in both `addListener` and `notifyListeners`.
   */
  private final Set<BiListener<String, ConfigContainer>> listeners = new HashSet();
  /**
   * Flag 2 is `Pattern.CASE_INSENSITIVE`, and `matches()` with the anchors needs the whole value
   * to match, so "YES" is true but "yes!" is not.
   */
  static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
  /**
   * The trailing empty alternative makes an empty value read as false.
   */
  static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);

  public ConfigParameterReader(Executor executor, ConfigStore defaultsSource, ConfigStore remoteSource)
  {
    this.executor = executor;
    this.defaultsSource = defaultsSource;
    this.remoteSource = remoteSource;
  }

  public String getString(String key)
  {
    // A missing key makes `getStringFrom` return null rather than throw, which lets the lookup
    // fall through to the second store.
    String str = getStringFrom(this.defaultsSource, key);
    if (str != null)
    {
      notifyListeners(key, getContainer(this.defaultsSource));
      return str;
    }
    str = getStringFrom(this.remoteSource, key);
    if (str != null) {
      return str;
    }
    logTypeMismatch(key, "String");
    return "";
  }

  /**
   * A value that matches neither pattern counts as absent: with "maybe" in `defaultsSource` and
   * "on" in `remoteSource`, the result is true and no listener is notified.
   */
  public boolean getBoolean(String key)
  {
    String value = getStringFrom(this.defaultsSource, key);
    if (value != null)
    {
      if (TRUE_PATTERN.matcher(value).matches())
      {
        notifyListeners(key, getContainer(this.defaultsSource));
        return true;
      }
      if (FALSE_PATTERN.matcher(value).matches())
      {
        notifyListeners(key, getContainer(this.defaultsSource));
        return false;
      }
    }
    value = getStringFrom(this.remoteSource, key);
    if (value != null)
    {
      if (TRUE_PATTERN.matcher(value).matches()) {
        return true;
      }
      if (FALSE_PATTERN.matcher(value).matches()) {
        return false;
      }
    }
    // Reached when neither store holds a parsable boolean, so callers cannot tell a missing key
    // from a stored false.
    logTypeMismatch(key, "Boolean");
    return false;
  }

  /**
   * Same two-store order as `getString`; 0 is returned both for a missing key and for a stored
   * zero.
   */
  public double getDouble2(String key)
  {
    Double value = getDoubleFrom(this.defaultsSource, key);
    if (value != null)
    {
      notifyListeners(key, getContainer(this.defaultsSource));
      return value.doubleValue();
    }
    value = getDoubleFrom(this.remoteSource, key);
    if (value != null) {
      return value.doubleValue();
    }
    logTypeMismatch(key, "Double");
    return 0;
  }

  public long getLong(String key)
  {
    Long value = getLongFrom(this.defaultsSource, key);
    if (value != null)
    {
      notifyListeners(key, getContainer(this.defaultsSource));
      return value.longValue();
    }
    value = getLongFrom(this.remoteSource, key);
    if (value != null) {
      return value.longValue();
    }
    logTypeMismatch(key, "Long");
    return 0;
  }

  /**
   * The second constructor argument records where the value came from: 2 for `defaultsSource`, 1
   * for `remoteSource`, 0 with an empty string when neither has the key.
   */
  public ConfigValue getValue(String key)
  {
    String str = getStringFrom(this.defaultsSource, key);
    if (str != null)
    {
      notifyListeners(key, getContainer(this.defaultsSource));
      return new ConfigValueImpl(str, 2);
    }
    str = getStringFrom(this.remoteSource, key);
    if (str != null) {
      return new ConfigValueImpl(str, 1);
    }
    logTypeMismatch(key, "FirebaseRemoteConfigValue");
    return new ConfigValueImpl("", 0);
  }

  public Set<String> getKeysWithPrefix(String prefix)
  {
    // A null prefix becomes "", which every key starts with, so all keys are returned.
    if (prefix == null) {
      prefix = "";
    }
    // The `TreeSet` sorts the result and collapses keys present in both stores into one entry.
    TreeSet<String> keys = new TreeSet<>();
    ConfigContainer container = getContainer(this.defaultsSource);
    if (container != null) {
      keys.addAll(filterKeys(prefix, container));
    }
    container = getContainer(this.remoteSource);
    if (container != null) {
      keys.addAll(filterKeys(prefix, container));
    }
    return keys;
  }

  private static TreeSet<String> filterKeys(String prefix, ConfigContainer container)
  {
    TreeSet<String> keys = new TreeSet<>();
    Iterator<String> iterator = container.getConfigs().keys();
    while (iterator.hasNext())
    {
      String key = iterator.next();
      if (key.startsWith(prefix)) {
        keys.add(key);
      }
    }
    return keys;
  }

  /**
   * Each key is resolved through `getValue`, so a key found in `defaultsSource` notifies listeners
   * once per call; the map's order is unspecified.
   */
  public Map<String, ConfigValue> getAll()
  {
    HashSet<String> keys = new HashSet<>();
    keys.addAll(getKeysFrom(this.defaultsSource));
    keys.addAll(getKeysFrom(this.remoteSource));
    HashMap<String, ConfigValue> values = new HashMap<>();
    Iterator<String> iterator = keys.iterator();
    while (iterator.hasNext())
    {
      String key = iterator.next();
      values.put(key, getValue(key));
    }
    return values;
  }

  public void addListener(BiListener<String, ConfigContainer> listener)
  {
    synchronized (this.listeners)
    {
      // The `HashSet` ignores a listener that is already registered.
      this.listeners.add(listener);
      return;
    }
  }

  // Each listener is called on the executor.
  private void notifyListeners(String key, ConfigContainer container)
  {
    // Lets callers pass `getContainer` results without a null check.
    if (container == null) {
      return;
    }
    synchronized (this.listeners)
    {
      Iterator<BiListener<String, ConfigContainer>> iterator = this.listeners.iterator();
      while (iterator.hasNext())
      {
        BiListener<String, ConfigContainer> listener = iterator.next();
        // The lock is held only while tasks are submitted; the listeners themselves run later on
        // the executor.
        this.executor.execute(() -> listener.accept(key, container));
      }
      return;
    }
  }

  private static String getStringFrom(ConfigStore store, String key)
  {
    ConfigContainer container = getContainer(store);
    if (container == null) {
      return null;
    }
    try
    {
      // Any `JSONException`, such as for a missing key, is swallowed and turned into null.
      return container.getConfigs().getString(key);
    }
    catch (JSONException e) {}
    return null;
  }

  private static Double getDoubleFrom(ConfigStore store, String key)
  {
    ConfigContainer container = getContainer(store);
    if (container == null) {
      return null;
    }
    try
    {
      double d = container.getConfigs().getDouble(key);
      return Double.valueOf(d);
    }
    catch (JSONException e) {}
    return null;
  }

  private static Long getLongFrom(ConfigStore store, String key)
  {
    ConfigContainer container = getContainer(store);
    if (container == null) {
      return null;
    }
    try
    {
      long l = container.getConfigs().getLong(key);
      return Long.valueOf(l);
    }
    catch (JSONException e) {}
    return null;
  }

  private static Set<String> getKeysFrom(ConfigStore store)
  {
    HashSet<String> keys = new HashSet<>();
    ConfigContainer container = getContainer(store);
    if (container == null) {
      return keys;
    }
    Iterator<String> iterator = container.getConfigs().keys();
    while (iterator.hasNext()) {
      keys.add(iterator.next());
    }
    return keys;
  }

  private static ConfigContainer getContainer(ConfigStore store)
  {
    // Re-read on every call, so each lookup sees the store's current container, which may be null.
    return store.getCurrent();
  }

  private static void logTypeMismatch(String key, String type)
  {
    // Logs only; callers still get the fallback value.
    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[] { type, key }));
  }
}
