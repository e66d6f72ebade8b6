/*
 * A report is modelled as a tree of abstract value types, each created through a static factory
 * that returns the matching Impl class's Builder. A Report carries identity strings, a platform
 * code, an Event and a Session. A Session nests breadcrumb, user, attribute, metadata and stack
 * traces. Each stack trace nests a frame holding a Thread, which in turn holds traces, exception
 * info, device, origin and thread records. The add methods on Report return whatever build()
 * produces on builder() after one part is changed. One UTF-8 charset converts session ids and
 * thread addresses to and from bytes.
 */
package o;

import java.nio.charset.Charset;

public abstract class Report {
    /**
     * Every byte/string conversion below uses this charset, so Session.getBytes pairs with
     * SessionBuilder.readBytes and ThreadInfo.getBytes pairs with ThreadInfoBuilder.setBytes. For
     * example, a session id "abc" encodes to three bytes and decodes back to "abc", while "é"
     * takes two bytes.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns a new ReportImpl.Builder with nothing preset here, unlike newSessionBuilder, which
     * presets fatal to false.
     */
    public static ReportBuilder newBuilder() {
        return new ReportImpl.Builder();
    }

    public abstract String apiKey();

    public abstract int platformCode();

    public abstract String version();

    public abstract Event event();

    public abstract String sessionId();

    public abstract String userId();

    public abstract String name();

    public abstract Session session();

    /**
     * Starting point for addException, addEvent and addLogEvent. Whatever this report's values the
     * result keeps comes from how the subclass fills this builder.
     */
    protected abstract ReportBuilder builder();

    /**
     * Derives the session through readWith, which sets the given stack-trace list on a builder
     * from the current session, then rebuilds the report around it. With no session it throws
     * IllegalStateException rather than creating one.
     */
    public Report addException(ValueList<Session.Stacktrace> stacktraces) {
        if (session() == null) {
            throw new IllegalStateException("Reports without sessions cannot have events added to them.");
        }
        return builder().setSession(session().readWith(stacktraces)).build();
    }

    /**
     * Sets the event and explicitly passes a null session before building, so a session present on
     * this report is not carried into the result.
     */
    public Report addEvent(Event event) {
        return builder().setSession((Session) null)
                .setEvent(event)
                .build();
    }

    /**
     * With a session present, createEvent stores timestamp as the session's end timestamp, success
     * as its fatal flag, and a non-null userId as the name of a new session attribute. Without a
     * session the builder from builder() is built with nothing set.
     */
    public Report addLogEvent(long timestamp, boolean success, String userId) {
        ReportBuilder reportBuilder = builder();
        if (session() != null) {
            reportBuilder.setSession(session().createEvent(timestamp, success, userId));
        }
        return reportBuilder.build();
    }

    /**
     * Setter chain for Report. Each setter returns a ReportBuilder so calls can be chained into
     * build().
     */
    public abstract static class ReportBuilder {
        public abstract ReportBuilder setApiKey(String apiKey);

        public abstract ReportBuilder setSessionId(String sessionId);

        public abstract ReportBuilder setSession(Session session);

        public abstract ReportBuilder setPlatformCode(int platformCode);

        public abstract Report build();

        public abstract ReportBuilder setVersion(String version);

        public abstract ReportBuilder setEvent(Event event);

        public abstract ReportBuilder setUserId(String userId);

        public abstract ReportBuilder setName(String name);
    }

    /**
     * An event is a name plus a list of EventData entries, each with a string content and a raw
     * byte array.
     */
    public abstract static class Event {
        public static EventBuilder newEventBuilder() {
            return new EventImpl.Builder();
        }

        public abstract String name();

        public abstract ValueList<EventData> data();

        public abstract static class EventBuilder {
            public abstract EventBuilder setName(String eventName);

            public abstract EventBuilder setData(ValueList<EventData> data);

            public abstract Event build();
        }

        public abstract static class EventData {
            /**
             * Returns a new EventDataImpl.Builder. Content and bytes are set separately, so an
             * entry can carry either or both.
             */
            public static EventDataBuilder newEventDataBuilder() {
                return new EventDataImpl.Builder();
            }

            public abstract String content();

            public abstract byte[] bytes();

            public abstract static class EventDataBuilder {
                public abstract EventDataBuilder setContent(String content);

                public abstract EventDataBuilder setBytes(byte[] data);

                public abstract EventData build();
            }
        }
    }

    /**
     * A Session's values are read through these accessors and set through SessionBuilder. readWith
     * and createEvent derive new sessions from newSessionBuilderInstance and do not call any
     * setter on this object.
     */
    public abstract static class Session {
        public static SessionBuilder newSessionBuilder() {
            // Presets fatal to false, so a session built without calling setFatal still has a
            // defined flag. A later setFatal call overrides it.
            return new SessionImpl.Builder().setFatal(false);
        }

        public abstract String sessionId();

        public abstract long timestamp();

        public abstract Breadcrumb breadcrumb();

        /**
         * Boxed Long, so the end timestamp can be null, while timestamp() is a primitive long and
         * cannot be.
         */
        public abstract Long endTimestamp();

        public abstract String version();

        public abstract int platform();

        public abstract boolean fatal();

        public abstract User user();

        public abstract Attribute attribute();

        /**
         * Builder used by readWith and createEvent. They set only the fields they change, so every
         * other field of the derived session is whatever this builder already holds.
         */
        public abstract SessionBuilder newSessionBuilderInstance();

        public abstract ValueList<Stacktrace> stacktraces();

        public abstract Metadata metadata();


        /**
         * Encodes the session id as UTF-8. SessionBuilder.readBytes reverses this. sessionId()
         * must be non-null, since the call is made on the returned string.
         */
        public byte[] getBytes() {
            return sessionId().getBytes(UTF_8);
        }

        /**
         * Called by Report.addException. Only the stack-trace list is set, replacing any list the
         * builder already held.
         */
        Session readWith(ValueList<Stacktrace> list) {
            return newSessionBuilderInstance()
                    .setStacktraces(list)
                    .build();
        }

        /**
         * Produces the closing form of a session. Example: createEvent(5000L, true, null) yields
         * endTimestamp 5000 and fatal true, and no attribute is set on the builder. A non-null
         * message becomes the name of a freshly built Attribute.
         */
        Session createEvent(long timestamp, boolean success, String message) {
            SessionBuilder sessionBuilder = newSessionBuilderInstance();
            sessionBuilder.setEndTimestamp(Long.valueOf(timestamp));
            sessionBuilder.setFatal(success);

            // A given name is stored as the session's attribute
            if (message != null) {
                sessionBuilder.setAttribute(Attribute.newAttributeBuilder().setName(message).build());
            }

            return sessionBuilder.build();
        }

        /**
         * Mirrors Session's accessors. setEndTimestamp takes a Long, so null can be passed to
         * leave the end unset.
         */
        public abstract static class SessionBuilder {
            public abstract SessionBuilder setTimestamp(long timestamp);

            public abstract SessionBuilder setEndTimestamp(Long endTimestamp);

            public abstract SessionBuilder setSessionId(String sessionId);

            public abstract SessionBuilder setVersion(String version);

            public abstract SessionBuilder setAttribute(Attribute attribute);

            public abstract SessionBuilder setStacktraces(ValueList<Stacktrace> stacktraces);

            public abstract SessionBuilder setMetadata(Metadata metadata);

            public abstract SessionBuilder setUser(User user);

            public abstract SessionBuilder setBreadcrumb(Breadcrumb breadcrumb);

            public abstract SessionBuilder setPlatform(int platform);

            public abstract SessionBuilder setFatal(boolean fatal);

            public abstract Session build();

            /**
             * Decodes the bytes as UTF-8 into the session id, the inverse of Session.getBytes.
             * bytes must be non-null for the String constructor.
             */
            public SessionBuilder readBytes(byte[] bytes) {
                return setSessionId(new String(bytes, UTF_8));
            }
        }

        /**
         * Descriptive strings for the session (identifier, display name, version, vendor, channel,
         * platform name) plus an Extra that holds one string value.
         */
        public abstract static class Metadata {
            public static MetadataBuilder newMetadataBuilder() {
                return new MetadataImpl.Builder();
            }

            public abstract String identifier();

            public abstract String displayName();

            public abstract Extra extra();

            public abstract String version();

            public abstract String vendor();

            public abstract String channel();

            public abstract String platformName();

            public abstract static class MetadataBuilder {
                public abstract MetadataBuilder setIdentifier(String identifier);

                public abstract MetadataBuilder setDisplayName(String displayName);

                public abstract MetadataBuilder setVersion(String version);

                public abstract MetadataBuilder setVendor(String vendor);

                public abstract Metadata build();

                public abstract MetadataBuilder setChannel(String channel);

                public abstract MetadataBuilder setPlatformName(String platformName);
            }

            public abstract static class Extra {
                public abstract String value();
            }
        }

        /**
         * A stack-trace entry bundles Stats, a Log, a name, a long count and one StacktraceFrame.
         * newStacktraceBuilderInstance returns a builder for deriving another Stacktrace from this
         * one.
         */
        public abstract static class Stacktrace {
            public static StacktraceBuilder newStacktraceBuilder() {
                return new StacktraceImpl.Builder();
            }

            public abstract Stats stats();

            public abstract StacktraceBuilder newStacktraceBuilderInstance();

            public abstract Log log();

            public abstract String name();

            public abstract StacktraceFrame frames();

            public abstract long count();

            /**
             * Groups one Thread with an int count, two Application lists and a boxed Boolean fatal
             * flag. Unlike the primitive flags elsewhere, the Boolean may be null.
             */
            public abstract static class StacktraceFrame {
                public static StacktraceFrameBuilder newFrameBuilder() {
                    return new StacktraceFrameImpl.Builder();
                }

                public abstract Thread thread();

                public abstract StacktraceFrameBuilder frameBuilder();

                public abstract int count();

                /**
                 * applicationList and applications hold the same element type but are separate
                 * values, each set by its own builder method.
                 */
                public abstract ValueList<Application> applicationList();

                public abstract ValueList<Application> applications();

                public abstract Boolean fatal();

                public static abstract class StacktraceFrameBuilder {
                    public abstract StacktraceFrameBuilder setThread(Thread thread);

                    public abstract StacktraceFrameBuilder setFatal(Boolean fatal);

                    public abstract StacktraceFrameBuilder setApplicationList(ValueList<Application> applicationList);

                    public abstract StacktraceFrame build();

                    public abstract StacktraceFrameBuilder setCount(int count);

                    public abstract StacktraceFrameBuilder setApplications(ValueList<Application> applications);
                }

                /**
                 * One thread's captured state: lists of Trace and ThreadInfo, plus exception info,
                 * device and origin, all set through ThreadBuilder.
                 */
                public abstract static class Thread {
                    public static ThreadBuilder newThreadBuilder() {
                        return new ThreadImpl.Builder();
                    }

                    public abstract ValueList<Trace> traces();

                    public abstract ExceptionInfo exceptionInfo();

                    public abstract Device device();

                    public abstract Origin origin();

                    public abstract ValueList<ThreadInfo> threads();

                    public abstract static class ThreadInfo {
                        public static ThreadInfoBuilder newThreadInfoBuilder() {
                            return new ThreadInfoImpl.Builder();
                        }

                        /**
                         * Encodes the address as UTF-8. A null address gives null, not an empty
                         * array, so check the result before passing it to
                         * ThreadInfoBuilder.setBytes.
                         */
                        public byte[] getBytes() {
                            String address = address();

                            return address != null
                                    ? address.getBytes(UTF_8)
                                    : null;
                        }

                        public abstract long id();

                        public abstract String name();

                        public abstract long priority();

                        public abstract String address();

                        public abstract static class ThreadInfoBuilder {
                            /**
                             * Inverse of ThreadInfo.getBytes: decodes UTF-8 bytes into the
                             * address. bytes must be non-null.
                             */
                            public ThreadInfoBuilder setBytes(byte[] bytes) {
                                return setAddress(new String(bytes, UTF_8));
                            }

                            public abstract ThreadInfoBuilder setName(String name);

                            public abstract ThreadInfo build();

                            public abstract ThreadInfoBuilder setPriority(long priority);

                            public abstract ThreadInfoBuilder setId(long id);

                            public abstract ThreadInfoBuilder setAddress(String address);
                        }
                    }

                    public abstract static class ThreadBuilder {
                        public abstract ThreadBuilder setOrigin(Origin origin);

                        public abstract ThreadBuilder setTraces(ValueList<Trace> traces);

                        public abstract ThreadBuilder setDevice(Device device);

                        public abstract ThreadBuilder setThreads(ValueList<ThreadInfo> threads);

                        public abstract ThreadBuilder setExceptionInfo(ExceptionInfo exceptionInfo);

                        public abstract Thread build();
                    }

                    /**
                     * cause() returns another ExceptionInfo, so exceptions can be chained through
                     * nested causes, each with its own type, message, frames and count.
                     */
                    public abstract static class ExceptionInfo {
                        public static ExceptionInfoBuilder newExceptionInfoBuilder() {
                            return new ExceptionInfoImpl.Builder();
                        }

                        public abstract ExceptionInfo cause();

                        public abstract int count();

                        /**
                         * Reuses Trace.Frame, the same frame type that Trace lists hold, so
                         * exception frames and trace frames share one builder.
                         */
                        public abstract ValueList<Trace.Frame> frames();

                        public abstract String type();

                        public abstract String message();

                        public static abstract class ExceptionInfoBuilder {
                            public abstract ExceptionInfoBuilder setMessage(String message);

                            public abstract ExceptionInfoBuilder setType(String type);

                            public abstract ExceptionInfoBuilder setFrames(ValueList<Trace.Frame> frames);

                            public abstract ExceptionInfoBuilder setCause(ExceptionInfo cause);

                            public abstract ExceptionInfoBuilder setCount(int count);

                            public abstract ExceptionInfo build();
                        }
                    }

                    /**
                     * Records a long id with a name and a detail string, built through
                     * OriginBuilder.
                     */
                    public abstract static class Origin {
                        public static OriginBuilder newOriginBuilder() {
                            return new OriginImpl.Builder();
                        }

                        public abstract long id();

                        public abstract String name();

                        public abstract String detail();

                        public abstract static class OriginBuilder {
                            public abstract OriginBuilder setName(String name);

                            public abstract OriginBuilder setDetail(String detail);

                            public abstract Origin build();

                            public abstract OriginBuilder setId(long id);
                        }
                    }

                    /**
                     * A named list of Frame entries with an int level. Each Frame records source,
                     * label, level, offset and position.
                     */
                    public abstract static class Trace {
                        public static TraceBuilder newTraceBuilder() {
                            return new TraceImpl.Builder();
                        }

                        public abstract int level();

                        public abstract String name();

                        public abstract ValueList<Frame> frames();

                        public abstract static class TraceBuilder {
                            public abstract TraceBuilder setLevel(int level);

                            public abstract TraceBuilder setFrames(ValueList<Frame> frames);

                            public abstract Trace build();

                            public abstract TraceBuilder setName(String name);
                        }

                        /**
                         * Frame values are set one by one on FrameBuilder before build(). offset
                         * and position are longs, while level is an int.
                         */
                        public abstract static class Frame {
                            public static FrameBuilder newFrameBuilder() {
                                return new FrameImpl.Builder();
                            }

                            public abstract String source();

                            public abstract int level();

                            public abstract long offset();

                            public abstract String label();

                            public abstract long position();

                            public abstract static class FrameBuilder {
                                public abstract Frame build();

                                public abstract FrameBuilder setOffset(long offset);

                                public abstract FrameBuilder setSource(String source);

                                public abstract FrameBuilder setLabel(String label);

                                public abstract FrameBuilder setLevel(int level);

                                public abstract FrameBuilder setPosition(long position);
                            }
                        }
                    }
                }
            }

            /**
             * Setters for Stacktrace. setFrames takes a single StacktraceFrame, matching the
             * accessor frames().
             */
            public static abstract class StacktraceBuilder {
                public abstract StacktraceBuilder setStats(Stats stats);

                public abstract StacktraceBuilder setName(String name);

                public abstract StacktraceBuilder setLog(Log log);

                public abstract StacktraceBuilder setCount(long count);

                public abstract Stacktrace build();

                public abstract StacktraceBuilder setFrames(StacktraceFrame frames);
            }

            /**
             * A numeric snapshot. ratio is a boxed Double that may be null; level, enabled, used,
             * free and state are primitives.
             */
            public abstract static class Stats {
                public static StatsBuilder newStatsBuilder() {
                    return new StatsImpl.Builder();
                }

                public abstract int level();

                public abstract boolean enabled();

                public abstract Double ratio();

                public abstract long used();

                public abstract long free();

                public abstract int state();

                public abstract static class StatsBuilder {
                    public abstract StatsBuilder setRatio(Double ratio);

                    public abstract StatsBuilder setLevel(int level);

                    public abstract StatsBuilder setUsed(long used);

                    public abstract StatsBuilder setState(int state);

                    public abstract Stats build();

                    public abstract StatsBuilder setEnabled(boolean enabled);

                    public abstract StatsBuilder setFree(long free);
                }
            }

            /**
             * Wraps a single content string, set through LogBuilder.
             */
            public abstract static class Log {
                public static LogBuilder newLogBuilder() {
                    return new LogImpl.Builder();
                }

                public abstract String content();

                public abstract static class LogBuilder {
                    public abstract LogBuilder setContent(String content);

                    public abstract Log build();
                }
            }
        }

        /**
         * Name, message and type strings plus primitive timestamp, fatal, count, size, code and
         * level values, all set through BreadcrumbBuilder.
         */
        public abstract static class Breadcrumb {
            public static BreadcrumbBuilder newBreadcrumbBuilder() {
                return new BreadcrumbImpl.Builder();
            }

            public abstract String name();

            public abstract String message();

            public abstract long timestamp();

            public abstract boolean fatal();

            public abstract int count();

            public abstract long size();

            public abstract String type();

            public abstract int code();

            public abstract int level();

            public abstract static class BreadcrumbBuilder {
                public abstract BreadcrumbBuilder setCount(int count);

                public abstract BreadcrumbBuilder setName(String name);

                public abstract BreadcrumbBuilder setFatal(boolean fatal);

                public abstract BreadcrumbBuilder setCode(int code);

                public abstract BreadcrumbBuilder setTimestamp(long timestamp);

                public abstract BreadcrumbBuilder setMessage(String message);

                public abstract BreadcrumbBuilder setLevel(int level);

                public abstract BreadcrumbBuilder setSize(long size);

                public abstract BreadcrumbBuilder setType(String type);

                public abstract Breadcrumb build();
            }
        }

        /**
         * User identifier and version strings with an anonymous flag and an int level.
         */
        public abstract static class User {
            public static UserBuilder newUserBuilder() {
                return new UserImpl.Builder();
            }

            public abstract String identifier();

            public abstract boolean isAnonymous();

            public abstract int level();

            public abstract String version();

            public abstract static class UserBuilder {
                public abstract UserBuilder setIdentifier(String identifier);

                public abstract UserBuilder setVersion(String version);

                public abstract UserBuilder setAnonymous(boolean anonymous);

                public abstract UserBuilder setLevel(int level);

                public abstract User build();
            }
        }

        /**
         * Holds only a name. Session.createEvent builds one from its message argument.
         */
        public abstract static class Attribute {
            public static AttributeBuilder newAttributeBuilder() {
                return new AttributeImpl.Builder();
            }

            public abstract String name();

            public abstract static class AttributeBuilder {
                public abstract AttributeBuilder setName(String name);

                public abstract Attribute build();
            }
        }
    }

    /**
     * Declared at Report level and referenced by Thread.device(). It combines a model and text
     * string with counts, memory, uptime, flags, disk space and orientation.
     */
    public static abstract class Device {
        public static DeviceBuilder newDeviceBuilder() {
            return new DeviceImpl.Builder();
        }

        public abstract int count();

        public abstract String model();

        public abstract long memory();

        public abstract long uptime();

        public abstract int flags();

        public abstract long diskSpace();

        public abstract String text();

        public abstract int orientation();

        public static abstract class DeviceBuilder {
            public abstract DeviceBuilder setModel(String model);

            public abstract DeviceBuilder setFlags(int flags);

            public abstract DeviceBuilder setMemory(long memory);

            public abstract DeviceBuilder setText(String text);

            public abstract Device build();

            public abstract DeviceBuilder setDiskSpace(long diskSpace);

            public abstract DeviceBuilder setCount(int count);

            public abstract DeviceBuilder setOrientation(int orientation);

            public abstract DeviceBuilder setUptime(long uptime);
        }
    }

    /**
     * An identifier and version pair. StacktraceFrame keeps two lists of these.
     */
    public static abstract class Application {
        public static ApplicationBuilder newApplicationBuilder() {
            return new ApplicationImpl.Builder();
        }

        public abstract String identifier();

        public abstract String version();

        public static abstract class ApplicationBuilder {
            public abstract ApplicationBuilder setIdentifier(String id);

            public abstract ApplicationBuilder setVersion(String version);

            public abstract Application build();
        }
    }
}
