/*
 * Sends each flag to the owner's handler as message 1 holding a Boolean, so it is handled on that
 * handler's looper thread.
 */
package o;

final class FlagPoster implements FlagSource.Listener {
  final MessageHost owner;

  @Override
  public final void postFlag(boolean flag) {
    MessageHost host = owner;
    MessageHost.getHandler(host).sendMessage(MessageHost.getHandler(
    host).obtainMessage(1, Boolean.valueOf(flag)));
  }

  FlagPoster(MessageHost removeFlag) {
    owner = removeFlag;
  }
}
