/*
 * Task that first drains the interpreter's queue. It then re-adds the request if its value is
 * still null, or passes it to update otherwise.
 */
package o;

final class TaskRunnable
  implements Runnable
{
  final Interpreter interpreter;
  final Request request;
  
  TaskRunnable(Interpreter interpreter, Request request)
  {
    this.interpreter = interpreter;
    this.request = request;
  }
  
  @Override
  public final void run()
  {
    // Draining comes first, so the re-add or update happens after anything already queued has been
    // processed.
    Interpreter.queue(interpreter).drain();
    if (request.value.get() == null)
    {
      Interpreter.queue(interpreter).add(request);
      return;
    }
    Interpreter.queue(interpreter).update(request);
  }
}
