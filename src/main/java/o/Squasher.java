/*
 * Exposes one shared instance created at class load and has no other members.
 */
package o;

public final class Squasher
{
    public static final Squasher INSTANCE;
    
    private Squasher() {
    }
    
    static {
        INSTANCE = new Squasher();
    }
}
