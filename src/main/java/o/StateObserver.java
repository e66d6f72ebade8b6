/*
 * Follows the process state reported by a ProcessStateMonitor and merges the updates into one
 * value. The observer registers through a weak reference to itself, so the monitor does not keep
 * it alive. Once a known state is recorded, any later different known state turns it into
 * FOREGROUND_BACKGROUND.
 */
package o;

import java.lang.ref.WeakReference;

public abstract class StateObserver implements ProcessStateMonitor.Callback {
   private final WeakReference<ProcessStateMonitor.Callback> weakRef;
   private final ProcessStateMonitor source;
   private ProcessState state;
   private boolean registered;

   public StateObserver(ProcessStateMonitor monitor) {
      this.state = ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
      this.source = monitor;
      this.weakRef = new WeakReference<>(this);
   }

   public StateObserver() {
      this(ProcessStateMonitor.getInstance());
   }

   protected void register() {
      if (!this.registered) {
         // The state is read from the monitor at registration, so updates start from the current
         // state and not from UNKNOWN.
         this.state = this.source.getCurrentState();
         this.source.registerCallback(this.weakRef);
         this.registered = true;
      }
   }

   protected void unregister() {
      if (this.registered) {
         this.source.unregisterCallback(this.weakRef);
         this.registered = false;
      }
   }

   protected void dispatch(int count) {
      this.source.update(count);
   }

   @Override
   public void onStateChanged(ProcessState newState) {
      // For example, if the state starts UNKNOWN, FOREGROUND is stored as is; a later BACKGROUND
      // turns it into FOREGROUND_BACKGROUND, while a later UNKNOWN leaves it unchanged.
      if (this.state == ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
         this.state = newState;
      } else if (this.state != newState && newState != ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
         this.state = ProcessState.FOREGROUND_BACKGROUND;
      }

   }

   public ProcessState getState() {
      return this.state;
   }
}
