package o;

public class ArrayDeque {
    /**
     * i marks the omitted arguments. With i = 2, z becomes true. With i = 0, the caller's z is
     * kept.
     */
    public static isOpen findPackage(Unit unit, access10002 access, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPackage");
        }
        // bit 1 of the mask means the flag was left at its default
        if ((i & 2) != 0) {
            z = true;
        }
        return unit.findFile(access, z);
    }
}
