/*
 * A privileged action that finds the Unsafe singleton by reading the static fields of Unsafe
 * through reflection.
 */
package o;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeFinder
    implements PrivilegedExceptionAction
{

    UnsafeFinder()
    {
    }

    // Scans Unsafe's static fields for the singleton instance.
    public static final Unsafe findUnsafe()
        throws IllegalAccessException
    {
        Field fields[] = Unsafe.class.getDeclaredFields();
        int i = fields.length;
        for(int j = 0; j < i; j++)
        {
            Field field = fields[j];
            // setAccessible allows non-public fields to be read, and get(null) reads the static
            // value of each field.
            field.setAccessible(true);
            Object obj = field.get(null);
            if(Unsafe.class.isInstance(obj))
                return (Unsafe)Unsafe.class.cast(obj);
        }

        // Returns null when no field holds an Unsafe instance.
        return null;
    }

    public final Object run()
        throws IllegalAccessException
    {
        return findUnsafe();
    }
}
