/*
 * Singleton IntChecker that accepts a value when CodeTable.lookup returns nonzero for it.
 */
package o;

final class NonZeroIntChecker implements IntChecker {
  static final IntChecker INSTANCE = new NonZeroIntChecker();

  @Override
  public final boolean check(int v) {
    return CodeTable.lookup(v) != 0;
  }

  private NonZeroIntChecker() {
  }
}
