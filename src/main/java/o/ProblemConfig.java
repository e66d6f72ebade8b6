/*
 * Holds a name and a list of typing rules. Instances are built through the nested Builder, which
 * starts with an empty name and an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProblemConfig {
  /**
   * EMPTY is built from an untouched Builder, so it carries the builder defaults.
   */
  private static final ProblemConfig EMPTY = new Builder().build();

  private final String name;
  private final List<TypingRule> items;

  /**
   * The constructor is package-private, so outside callers go through builder().
   */
  ProblemConfig(String name, List<TypingRule> items) {
    this.name = name;
    this.items = items;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getName() {
    return name;
  }

  public List<TypingRule> getItems() {
    return items;
  }

  public static final class Builder {
    private String name = "";
    private List<TypingRule> items = new ArrayList<>();

    Builder() {
    }

    public ProblemConfig build() {
      // The items are wrapped as an unmodifiable view. Callers of getItems cannot change the list
      // through it, but later changes to the list given to setItems still show through.
      return new ProblemConfig(name, Collections.unmodifiableList(items));
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setItems(List<TypingRule> items) {
      this.items = items;
      return this;
    }
  }
}
