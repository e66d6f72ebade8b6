/*
 * Two singleton variants that each report an int through argumentCount, with toString giving the
 * simple class name. Zero always returns 0, and FlaggedArguments returns a mask computed when the
 * class loads.
 */
package o;

public abstract class getEffectConstructorArgumentCount {


    public abstract int argumentCount();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class Zero extends getEffectConstructorArgumentCount {
        public static final Zero INSTANCE = new Zero();

        private Zero() {
            super();
        }

        @Override
        public int argumentCount() {
            return 0;
        }
    }

    public static final class FlaggedArguments extends getEffectConstructorArgumentCount {
        public static final FlaggedArguments INSTANCE = new FlaggedArguments();
        /**
         * Keeps the bits from read() that are in neither exclusion mask; it is computed once,
         * during class initialization.
         */
        private static final int flags = (hasKind.Masks.read() & (~(hasKind.Masks.exclusionMask() | hasKind.Masks.secondaryExclusionMask())));

        private FlaggedArguments() {
            super();
        }

        @Override
        public int argumentCount() {
            return flags;
        }
    }
}
