/*
 * Holds two reflection Field references, primary and secondary, which their getters return
 * unchanged.
 */
package o;

import java.lang.reflect.Field;

final class getHtml {
  private Field secondaryField;
  private Field primaryField;

  public Field getSecondaryField() {
    return secondaryField;
  }

  public Field getPrimaryField() {
    return primaryField;
  }
}
