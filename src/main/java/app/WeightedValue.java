package app;

/**
 * <p>The weighted value of type T</p>
 *
 * @param <T> (type of the value)
 */
public abstract class WeightedValue<T> {

  /**
   * <p>The actual value</p>
   *
   * @return (the value)
   */
  public abstract T getValue();

  /**
   * <p>The priority of the value</p>
   *
   * @return (the priority)
   */
  public abstract Priority getPriority();

  /**
   * <p>The integer weight</p>
   *
   * @return (the weight)
   */
  public abstract Integer getWeight();

  /**
   * <p>Constructs a default-priority weighted value</p>
   *
   * @param value (the value)
   * @param <T>   (type of value)
   * @return (a weighted value)
   */
  public static <T> WeightedValue<T> ofDefault(final T value) {
    // Only the priority differs between the two factories; both pass null as the first argument.
    return new SimpleWeightedValue<>(null, value, Priority.DEFAULT);
  }

  /**
   * <p>Constructs a highest-priority weighted value</p>
   *
   * @param value (the value)
   * @param <T>   (type of value)
   * @return (a weighted value)
   */
  public static <T> WeightedValue<T> ofHighest(final T value) {
    return new SimpleWeightedValue<>(null, value, Priority.HIGHEST);
  }

}
