/*
 * Holds two lists, one of string labels and one of int-array positions. The constructor creates
 * both empty, and nothing here changes them afterwards.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class AuthorizationFailureException {
  private final List<String> labels;
  private final List<int[]> positions;

  AuthorizationFailureException() {
    super();
    positions = new ArrayList<int[]>();
    labels = new ArrayList<String>();
  }
}
