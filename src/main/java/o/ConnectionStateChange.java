/*
 * Immutable value pairing the state a connection left with the state it entered, compared by both
 * states.
 */
package o;

import java.util.logging.Logger;

public class ConnectionStateChange {
    private static final Logger logger = Logger.getLogger(ConnectionStateChange.class.getName());
    private final ConnectionState previousState;
    private final ConnectionState currentState;

    public ConnectionStateChange(ConnectionState previousState, ConnectionState newState) {
        // Equal states are only logged at fine level and the object is still built, so a no-op
        // change can exist.
        if (previousState == newState) {
            logger.fine("Attempted to create an connection state update where both previous and current state are: " + newState);
        }
        this.previousState = previousState;
        this.currentState = newState;
    }

    public ConnectionState getPreviousState() {
        return previousState;
    }

    public ConnectionState getCurrentState() {
        return currentState;
    }

    @Override
    public int hashCode() {
        // Summing enum hashes gives swapped pairs, such as CONNECTING to CONNECTED and CONNECTED
        // to CONNECTING, the same hash; equals still tells them apart.
        return previousState.hashCode() + currentState.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ConnectionStateChange) {
            ConnectionStateChange stateChange = (ConnectionStateChange) object;
            // Identity comparison is enough for enum constants.
            return (this.currentState == stateChange.currentState) && (this.previousState == stateChange.previousState);
        }
        return false;
    }
}
