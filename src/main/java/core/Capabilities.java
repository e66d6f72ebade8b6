/*
 * Describes an element through seven flags and its MetadataInfo. The nested Empty singleton gives
 * a fixed default answer to every query, for cases where no real capabilities are supplied.
 */
package core;

public interface Capabilities
{
    boolean isNullable();
    
    boolean isOptional();
    
    boolean isRequired();
    
    MetadataInfo getMetadata();
    
    boolean isResolved();
    
    boolean isSealed();
    
    boolean isSuspended();
    
    /**
     * Default answers: every flag is false except isRequired, and getMetadata returns null, so
     * callers must handle a missing MetadataInfo.
     */
    public static final class Empty
    implements Capabilities
    {
        public static final Empty INSTANCE = new Empty();
        
        private Empty() {}
        
        @Override
        public boolean isNullable()
        {
            return false;
        }
        
        @Override
        public boolean isOptional()
        {
            return false;
        }
        
        @Override
        public boolean isRequired()
        {
            // The only default that is true, so an element with no stated capabilities counts as
            // required rather than optional.
            return true;
        }
        
        @Override
        public MetadataInfo getMetadata()
        {
            return null;
        }
        
        @Override
        public boolean isResolved()
        {
            return false;
        }
        
        @Override
        public boolean isSealed()
        {
            return false;
        }
        
        @Override
        public boolean isSuspended()
        {
            return false;
        }
    }
}
