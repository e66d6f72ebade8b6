package app;

import android.graphics.drawable.Drawable;

/**
 * Receives the loading status and the result of a {@link Request}.
 *
 * @param <R> The type of resource that this target will receive.
 */
public interface Target<R> extends LifecycleListener {
  void onLoadStarted(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onResourceReady(R resource, Transition<? super R> transition);

  void onLoadCleared(Drawable placeholder);

  /**
   * The size comes through cb, and removeCallback withdraws a cb still waiting.
   */
  void getSize(SizeCallback cb);

  void removeCallback(SizeCallback cb);

  /**
   * PostingTarget reads the stored request back to check that it is complete.
   */
  void setRequest(Request request);

  Request getRequest();
}
