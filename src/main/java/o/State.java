/*
 * Reports an operation's status as a Value: the shared SUCCESS and IN_PROGRESS constants, or a new
 * Failure holding the Throwable that caused it. Success and InProgress have private constructors,
 * and the two constants are the only instances this code creates, so they can be compared by
 * reference. Each toString returns the status name, and Failure adds the error message.
 */
package o;

public interface State {
    public static final Value.Success SUCCESS = new Value.Success();
    public static final Value.InProgress IN_PROGRESS = new Value.InProgress();

    public static abstract class Value {
        Value() {
        }

        public static final class Success extends Value {
            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends Value {
            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Failure extends Value {
            private final Throwable error;

            public Failure(Throwable th) {
                this.error = th;
            }

            public Throwable getError() {
                return this.error;
            }

            @Override
            public String toString() {
                // getMessage can return null, which string concatenation renders as the text null,
                // for example FAILURE (null).
                return "FAILURE (" + this.error.getMessage() + ")";
            }
        }
    }
}
