package o;

/**
 * Only the token constructor can be called from other classes; the no-argument one is private.
 */
final class DefaultDelegate implements Delegate {
  private DefaultDelegate() {}

  // Lets other classes create an instance despite the private constructor.
  DefaultDelegate(CreationToken token) {}
}
