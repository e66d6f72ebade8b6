/*
 * A sized target that, once its request reports complete, posts itself to a Handler on the main
 * looper, which then passes the target to the listener on that thread. The resource given to
 * onResourceReady is not forwarded; only the target reaches the listener.
 */
package app;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class PostingTarget<Z> extends SizedTarget<Z> {
  private static final Handler MAIN_HANDLER =
      new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
          // Any other message code returns false, leaving it to the Handler's own handling.
          if (message.what == MSG_COMPLETE) {
            PostingTarget<?> target = (PostingTarget<?>) message.obj;
            target.notifyLoaded();
            return true;
          }
          return false;
        }
      });

  private static final int MSG_COMPLETE = 1;

  private final LoadListener listener;

  public static <Z> PostingTarget<Z> create(LoadListener listener, int w, int h) {
    return new PostingTarget<>(listener, w, h);
  }

  private PostingTarget(LoadListener listener, int w, int h) {
    super(w, h);
    this.listener = listener;
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {

  }

  @Override
  public void onResourceReady(Z resource, Transition<? super Z> glideAnimation) {
    Request request = getRequest();
    // With no request, or before the request reports complete, nothing is posted and the listener
    // is not called.
    if (request != null && request.isComplete()) {
      MAIN_HANDLER.obtainMessage(MSG_COMPLETE, this).sendToTarget();
    }
  }

  void notifyLoaded() {
    listener.onTargetReady(this);
  }
}
