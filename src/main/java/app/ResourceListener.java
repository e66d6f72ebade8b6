package app;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Callbacks for the end of a load: either the load failed or the resource is ready.
 *
 * @param <R> The type of the loaded resource.
 */
public interface ResourceListener<R> {
  /**
   * Gets the exception, model and target of the failed load; the return value's meaning is left to
   * callers.
   */
  boolean onLoadFailed(
      GlideException e, Object model, Target<R> target, boolean isFirstResource);

  boolean onResourceReady(
      R resource,
      Object model,
      Target<R> target,
      DataSource dataSource,
      boolean isFirstResource);
}
