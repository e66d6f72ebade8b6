/*
 * Tracks a released state. setReleased records it and checkReleased throws IllegalStateException
 * once it is true. The private constructor means only the nested class can extend this class, and
 * create returns a new instance of it.
 */
package o;

public abstract class Releasable {
    abstract void setReleased(boolean z);

    public abstract void checkReleased();

    public static Releasable create() {
        return new ReleasableImpl();
    }

    private Releasable() {
    }

    static class ReleasableImpl extends Releasable {
        /**
         * volatile, so a value set on one thread is seen by checkReleased on another.
         */
        private volatile boolean released;

        @Override
        public void setReleased(boolean z) {
            this.released = z;
        }

        ReleasableImpl() {
            super();
        }

        @Override
        public void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
