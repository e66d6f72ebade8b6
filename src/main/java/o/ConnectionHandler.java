/*
 * Resolves two kinds of messages posted against the connection map that ConnectionManager owns,
 * and locks that map while it does so. A message with what 0 drops an entry that reports it is
 * done, cancelling it first when it asks for that. A message with what 1 is a timeout: if the
 * entry is still in state 3, it logs an error and forces a disconnect callback. Any other value
 * returns false, so the Handler falls back to its own handleMessage.
 */
package o;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class ConnectionHandler implements Handler.Callback {

    /**
     * Source of the shared connection map; every branch reads and changes that map while holding
     * its monitor.
     */
    final ConnectionManager owner;


    ConnectionHandler(ConnectionManager connmgr, TrackerConfig config) {
        owner = connmgr;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        int i = message.what;
        if(i != 0)
        {
            if(i != 1)
            {
                return false;
            } else
            {
                // Locking the map keeps the lookup and the disconnect atomic with respect to other
                // threads that add or remove entries.
                synchronized(ConnectionManager.getConnections(owner))
                {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ConnectionState state = (ConnectionState)ConnectionManager.getConnections(owner).get(key);
                    if(state != null && state.getState() == 3)
                    {
                        String s = String.valueOf(key);
                        // The builder capacity of 47 is exactly the length of the literal prefix,
                        // so appending the key only grows the buffer by its own length; the new
                        // Exception records the stack trace in the log.
                        Log.e("GmsClientSupervisor", (new StringBuilder(s.length() + 47)).append("Timeout waiting for ServiceConnection callback ").append(s).toString(), new Exception());
                        ComponentName componentname = state.getComponentName();
                        // The component passed to the disconnect callback comes from the first
                        // non-null of: the state's own component, the key's component, or a
                        // component made from the key's package with class "unknown".
                        if(componentname == null)
                        {
                            componentname = key.getComponent();
                        }
                        if(componentname == null)
                        {
                            String packageName = key.getPackageName();
                            Checks.checkNotNull(packageName);
                            componentname = new ComponentName(packageName, "unknown");
                        }
                        state.onServiceDisconnected(componentname);
                    }
                }
                return true;
            }
        }
        // what == 0 lands here: an entry that is not done stays in the map untouched.
        synchronized(ConnectionManager.getConnections(owner))
        {
            ConnectionKey key = (ConnectionKey)message.obj;
            ConnectionState state = (ConnectionState)ConnectionManager.getConnections(owner).get(key);
            if(state != null && state.isDone())
            {
                if(state.needsCancel())
                {
                    state.cancel("GmsClientSupervisor");
                }
                ConnectionManager.getConnections(owner).remove(key);
            }
        }
        return true;
    }
}
