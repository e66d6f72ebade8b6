/*
 * Declares text, a showErrorNotification of options, and a listener setter whose Listener type has
 * no methods.
 */
package o;

public interface setStartIconScaleType {
  String getText();

  showErrorNotification<String> getOptions();

  void setListener(Listener backgroundListener);

  interface Listener {}
}
