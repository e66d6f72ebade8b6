/*
 * Deprecated contract for an entry exposing a title and an enabled flag.
 */
package app;

@Deprecated
public interface TitledEntry {

  String getTitle();

  boolean isEnabled();
}
