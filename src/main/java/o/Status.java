/*
 * Callback contract that receives a completed TaskResult through handle.
 */
package o;

interface Status<TResult> {
    void handle(TaskResult task);
}
