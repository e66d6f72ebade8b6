package app;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends BaseTaskExecutor {
	/**
	 * Each call looks up the instance, so posting always goes to whichever delegate is current.
	 */
	private static final Executor mainThreadExecutor = (runnable) -> getInstance().postToMainThread(runnable);
	private static final Executor ioExecutor = (runnable) -> getInstance().execute(runnable);
	/**
	 * Volatile, so a thread passing the unlocked check sees a fully constructed instance.
	 */
	private static volatile AppTaskExecutor instance = null;

	private final BaseTaskExecutor defaultDelegate;
	private BaseTaskExecutor delegate;

	private AppTaskExecutor() {
		defaultDelegate = new StandardTaskExecutor();
		delegate = defaultDelegate;
	}

	/**
	 * The global instance for this class.
	 */
	public static AppTaskExecutor getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (AppTaskExecutor.class) {
			// Checked again under the lock because another thread may have created it after the
			// first check.
			if (instance == null) {
				instance = new AppTaskExecutor();
			}
		}
		return instance;
	}

	/**
	 * @param runnable handed to the current delegate to be executed.
	 */
	@Override
	public void execute(Runnable runnable) {
		delegate.execute(runnable);
	}

	/**
	 * @param runnable handed to the current delegate to be posted to the main thread.
	 */
	@Override
	public void postToMainThread(Runnable runnable) {
		delegate.postToMainThread(runnable);
	}

	@Override
	public boolean isMainThread() {
		return delegate.isMainThread();
	}

	public static Executor getIoExecutor() {
		return ioExecutor;
	}
}
