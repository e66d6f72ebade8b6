/*
 * Supplies the file that a source element comes from. NO_SOURCE is a shared instance whose
 * getSource returns ContainingFile.NONE and whose toString returns NO_SOURCE.
 */
package o;

public interface SourceProvider {
    ContainingFile getSource();

    SourceProvider NO_SOURCE = new SourceProvider() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }

        @Override
        public ContainingFile getSource() {
            ContainingFile NoSource = ContainingFile.NONE;
            // Enforces the non-null return: if NONE were null, throwNullReturn would throw an
            // IllegalStateException naming the method rather than return null.
            if (NoSource == null) {
                throwNullReturn(0);
            }
            return NoSource;
        }

        private static void throwNullReturn(int i) {
            Object[] objArr = new Object[2];
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1";
            objArr[1] = "getContainingFile";
            IllegalStateException illegalStateException = new IllegalStateException(String.format("@NotNull method %s.%s must not return null", objArr));
            throw illegalStateException;
        }
    };
}
