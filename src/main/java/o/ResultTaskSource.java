/*
 * Wraps one DynamiteApi task, forwarding each result or exception call to it and exposing it as a
 * ResultTask.
 */
package o;

public class ResultTaskSource<TResult> {
    private final DynamiteApi task;

    public ResultTaskSource() {
        this.task = new DynamiteApi<>();
    }

    /**
     * Returns the task's boolean answer instead of throwing.
     */
    public boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }

    public boolean trySetException(Exception cause) {
        return this.task.trySetException(cause);
    }

    public void setException(Exception exception) {
        this.task.setException(exception);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }

    /**
     * Hands out the same task instance, so results set here are seen through it.
     */
    public ResultTask<TResult> getTask() {
        return this.task;
    }
}
