/*
 * Declares a read-write property that holds one TextLength value.
 */
package o;

public interface LengthHolder
{
    TextLength getLength();
    
    void setLength(final TextLength length);
}
