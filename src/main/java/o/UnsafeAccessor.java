/*
 * Wraps sun.misc.Unsafe for raw reads and writes at memory offsets in objects and arrays. Int,
 * long and object access and the offset queries pass straight through to Unsafe. Double, float,
 * boolean and byte access is abstract, so each subclass chooses how to carry those types over the
 * direct operations.
 */
package o;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

abstract class UnsafeAccessor {
    final Unsafe unsafe;

    /**
     * Element i of an array sits at arrayBaseOffset(type) + i * arrayIndexScale(type), and that
     * sum is the offset the get and put methods expect.
     */
    public final int arrayBaseOffset(Class type) {
        return this.unsafe.arrayBaseOffset(type);
    }

    public final Object getObject(Object target, long offset) {
        return this.unsafe.getObject(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public final int getInt(Object target, long offset) {
        return this.unsafe.getInt(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final void putObject(Object target, long offset, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    public final int arrayIndexScale(Class type) {
        return this.unsafe.arrayIndexScale(type);
    }

    public final long getLong(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    /**
     * The offset returned here is what the get and put methods take to reach this field on an
     * instance.
     */
    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    /**
     * The abstract accessors below let a subclass build typed access from the int, long and object
     * operations above.
     */
    public abstract double getDouble(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    UnsafeAccessor(Unsafe unsafe) {
        super();
        this.unsafe = unsafe;
    }
}
