/*
 * Abstract label and value-list holder whose create factory builds a
 * setPasswordVisibilityToggleTintMode from a title and lines.
 */
package o;

import java.util.List;

public abstract class setStartIconOnLongClickListener {

  public static setStartIconOnLongClickListener create(
      String title, List<String> textLines) {
    return new setPasswordVisibilityToggleTintMode(title, textLines);
  }

  public abstract String getLabel();

  public abstract List<String> getValues();
}
