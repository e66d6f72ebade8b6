/*
 * Fixed to the PONG message type; the second constructor also writes the time source's value.
 */
package o;

public class TimeLoopThread extends BaseTimeLoopThread {
    public TimeLoopThread() {
        super(MessageType.PONG);
    }

    public TimeLoopThread(AbstractTimeSource timeSource) {
        super(MessageType.PONG);
        write(timeSource.RemoteActionCompatParcelizer());
    }
}
