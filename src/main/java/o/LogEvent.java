/*
 * Holds a message with a timestamp and a label, and records in presenceBits which of the two have
 * been set. A shared DEFAULT_INSTANCE is built and registered with MessageBase when the class
 * loads, and newBuilder gets its builder from that instance through createBuilder. The static
 * setters change the given instance directly and set its presence bit, while dynamicMethod answers
 * MessageBase's numbered requests.
 */
package o;

public final class LogEvent extends MessageBase {
    static final LogEvent DEFAULT_INSTANCE;
    /**
     * setLabel sets bit 1 and setTimestamp sets bit 2, so the value is 3 after both calls.
     */
    int presenceBits;
    long timestamp;
    String label;

    private LogEvent() {
        this.label = "";
    }

    static void setLabel(final LogEvent event, final String label) {
        // throws NullPointerException for a null label
        label.getClass();
        event.presenceBits |= 1;
        event.label = label;
    }

    public static LogEventBuilder newBuilder() {
        return (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
    }

    static {
        DEFAULT_INSTANCE = new LogEvent();
        MessageBase.registerDefaultInstance(LogEvent.class, LogEvent.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int methodIndex, final Object arg0, final Object arg1) {
        switch (methodIndex) {
            default: {
                return null;
            }
            case 1: {
                return (byte)1;
            }
            case 3: {
                return newMessageInfo(LogEvent.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return new LogEvent();
            }
            case 5: {
                return new LogEventBuilder(null);
            }
            case 6: {
                return LogEvent.DEFAULT_INSTANCE;
            }
        }
    }

    static void setTimestamp(final LogEvent event, final long timestamp) {
        event.presenceBits |= 2;
        event.timestamp = timestamp;
    }
}
