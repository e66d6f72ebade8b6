/*
 * Closes a resource without losing an earlier failure. With no cause, a close exception propagates
 * unchanged. Otherwise the close exception is passed to ExceptionUtils.addSuppressed together with
 * the cause, and nothing is thrown. Any throwable that escapes is rethrown through sneakyThrow, so
 * checked exceptions need no throws clause.
 */
package common;

import java.io.Closeable;

public final class Closeables {
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ExceptionUtils.addSuppressed(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
