/*
 * Wraps a queued task with its owning controller; performing it hands the task back to that
 * controller.
 */
package app;

final class DeferredTask extends QueuedTask {
	DeferredTask(TaskController control, TaskCallback callback, QueuedTask task) {
		super(callback);
		owner = control;
		action = task;
	}

	final TaskController owner;
	final QueuedTask action;

	@Override
	public final void perform() {
		TaskController.access$2400(owner, action);
	}
}
