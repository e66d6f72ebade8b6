package o;

/**
 * Interface for publishing data from a data source.
 */
public interface setStartIconTintList<T> {

  /**
   * Adds a listener to the data source.
   */
  void observe(Observer2<T> listener);

  /** Listener for receiving data-change events. */
  interface Observer2<T> {
    /**
     * Receives the value wrapped in setSuffixText, not a bare T.
     */
    void onChanged(setSuffixText<T> newValue);
  }
}
