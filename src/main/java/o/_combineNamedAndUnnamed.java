/*
 * Unsafe-backed memory accessor that adds byte, boolean, float and double access to its
 * superclass. Byte and boolean reads and writes go to static helpers on
 * _collectAndResolveByTypeId, which pick one of two variants by that class's IconCompatParcelizer
 * flag. Float and double values are never stored directly; they are turned into int or long bits
 * of the same width and pass through the superclass's integer accessors.
 */
package o;

import sun.misc.Unsafe;

final class _combineNamedAndUnnamed extends _deserializeTypedUsingDefaultImpl {
    _combineNamedAndUnnamed(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(Object object, long j) {
        return _collectAndResolveByTypeId.IconCompatParcelizer ? _collectAndResolveByTypeId.access$1900(object, j) : _collectAndResolveByTypeId.access$2000(object, j);
    }

    @Override
    public final void putByte(Object object, long j, byte b) {
        if (_collectAndResolveByTypeId.IconCompatParcelizer) {
            _collectAndResolveByTypeId.access$2800(object, j, b);
        } else {
            _collectAndResolveByTypeId.access$2700(object, j, b);
        }
    }

    @Override
    public final void write(Object object, long j, boolean z) {
        if (_collectAndResolveByTypeId.IconCompatParcelizer) {
            _collectAndResolveByTypeId.access$2500(object, j, z);
        } else {
            _collectAndResolveByTypeId.access$2400(object, j, z);
        }
    }

    /**
     * The float is rebuilt from its raw bits, so a stored int of 0x3F800000 reads back as 1.0f.
     */
    @Override
    public final float read(Object object, long j) {
        return Float.intBitsToFloat(getInt(object, j));
    }

    @Override
    public final double IconCompatParcelizer(Object object, long j) {
        return Double.longBitsToDouble(write(object, j));
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object object, long j, float f) {
        RemoteActionCompatParcelizer(object, j, Float.floatToIntBits(f));
    }

    /**
     * The double goes through the inherited long writer, so IconCompatParcelizer at the same
     * offset reads it back.
     */
    @Override
    public final void putDouble(Object object, long j, double d) {
        read(object, j, Double.doubleToLongBits(d));
    }
}
