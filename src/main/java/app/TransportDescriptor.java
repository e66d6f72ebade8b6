/*
 * Describes where an event is sent: a backend name, an optional extras byte array and a priority,
 * built through an abstract builder. builder starts at default priority. withPriority copies the
 * name and extras into a new descriptor with another priority. toString shows null extras as empty
 * and encodes other extras in Base64.
 */
package app;

import android.util.Base64;

public abstract class TransportDescriptor
{
    public abstract String getBackendName();
    
    public abstract byte[] extras();
    
    public abstract TransportPriority priority();
    
    public boolean hasPayload() {
        // Null extras mean no payload; an empty array still counts as one.
        return this.extras() != null;
    }
    
    @Override
    public final String toString() {
        // Flag 2 is Base64.NO_WRAP, which keeps the encoded extras on one line.
        return String.format("TransportContext(%s, %s, %s)", this.getBackendName(), this.priority(), (this.extras() == null) ? "" : Base64.encodeToString(this.extras(), 2));
    }
    
    public static Builder builder() {
        // A builder from here has default priority unless setPriority changes it.
        return new TransportDescriptorImpl.Builder().setPriority(TransportPriority.DEFAULT);
    }
    
    public TransportDescriptor withPriority(final TransportPriority priority) {
        return builder().setBackendName(this.getBackendName()).setPriority(priority).setExtras(this.extras()).build();
    }
    
    public abstract static class Builder
    {
        public abstract Builder setBackendName(final String p0);
        
        public abstract Builder setExtras(final byte[] p0);
        
        public abstract Builder setPriority(final TransportPriority p0);
        
        public abstract TransportDescriptor build();
    }
}
