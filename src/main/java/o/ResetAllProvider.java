/*
 * Shares one provider instance, created lazily through a holder class on the first getInstance
 * call; its get and getResetAll each return a newly built resetAll.
 */
package o;

public final class ResetAllProvider implements TRInitPayloadCompanion
{
    @Override
    public Object get() {
        return getResetAll();
    }
    
    public resetAll getResetAll() {
        return newResetAll();
    }
    
    public static ResetAllProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    public static resetAll newResetAll() {
        return new resetAll();
    }
    
    static final class InstanceHolder
    {
        private static final ResetAllProvider INSTANCE;
        
        static {
            INSTANCE = new ResetAllProvider();
        }
    }
}
