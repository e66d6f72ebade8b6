package o;

import org.java_websocket.exceptions.InvalidDataException;

/**
 * Base for tasks whose read step accepts any input without validation.
 */
public abstract class ReadOnlyTask extends WebSocketTask {
   public ReadOnlyTask( TaskInput input ) {
      super( input );
   }

   // Nothing to check for this type.
   @Override
   public void read(  ) throws InvalidDataException {

   }

}
