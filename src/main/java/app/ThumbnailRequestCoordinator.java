/*
 * Runs a thumbnail request and a full request as one Request, tracking a status for each. It
 * decides which of the two may set an image or report clears and status changes, and when a parent
 * is set, it also asks the parent. Successes and failures of the full request are passed up to the
 * parent. setRequests must come before begin, clear, pause or isAnyResourceSet, which call both
 * requests without null checks. Status fields are read and written only while holding the supplied
 * lock.
 */
package app;

public class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
  private final Object lock;
  private final RequestCoordinator parent;
  private volatile Request thumbRequest;
  private volatile Request fullRequest;

  /**
   * status follows the full request and is what isRunning, isComplete and isCleared report;
   * thumbStatus follows only the thumbnail.
   */
  private State status = State.CLEARED;
  private State thumbStatus = State.CLEARED;

  /**
   * True while begin() is starting the requests; clear() resets it so that the full request is
   * not started.
   */
  private boolean isRestarting;

  /**
   * Constructor for coordinator that should be used the create a new Request combining a thumbnail
   * request and a full request.
   *
   * @param parent A {@link RequestCoordinator} that can answer allowed questions for this
   *               coordinator or {@code null}.
   */
  public ThumbnailRequestCoordinator(Object lock,
                                     RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  public void setRequests(Request fullRequest, Request thumbnailRequest) {
    this.fullRequest = fullRequest;
    this.thumbRequest = thumbnailRequest;
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (lock) {
      // The full request may always set its image, but the thumbnail only until the full request
      // succeeds, so a late thumbnail cannot replace the full image.
      return parentCanSetImage()
          && (request.equals(fullRequest) || status != State.SUCCESS);
    }
  }

  private boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      // Only the full request reports clears, and not while the coordinator is paused.
      return parentCanNotifyCleared() && request.equals(fullRequest) && status != State.PAUSED;
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      // Status changes come only from the full request, and only before either request has set a
      // resource.
      return parentCanNotifyStatusChanged()
          && request.equals(fullRequest)
          && !isAnyResourceSet();
    }
  }

  private boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  private boolean parentCanNotifyCleared() {
    return parent == null || parent.canNotifyCleared(this);
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      // A thumbnail success is only recorded; the parent hears only of the full request's success.
      if (request.equals(thumbRequest)) {
        thumbStatus = State.SUCCESS;
        return;
      }
      status = State.SUCCESS;
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
      // A thumbnail still unfinished when the full image arrives is cleared, since canSetImage
      // would no longer let it set its image.
      if (!thumbStatus.isComplete()) {
        thumbRequest.clear();
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      if (request.equals(fullRequest)) {
        status = State.FAILED;
        if (parent != null) {
          parent.onRequestFailed(this);
        }
        return;
      }
      // Any request other than the full one counts as the thumbnail here, and its failure is kept
      // local.
      thumbStatus = State.FAILED;
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      // Walks up through the parents to the topmost coordinator.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public void begin() {
    synchronized (lock) {
      isRestarting = true;

      try {
        // For example, after a full success, begin() skips the thumbnail but still restarts the
        // full request, because SUCCESS is not RUNNING.
        if (status != State.SUCCESS && thumbStatus != State.RUNNING) {
          thumbStatus = State.RUNNING;
          thumbRequest.begin();
        }

        if (isRestarting && status != State.RUNNING) {
          status = State.RUNNING;
          fullRequest.begin();
        }
      } finally {
        // Reset even if a begin call throws, so the flag is never left set.
        isRestarting = false;
      }
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      isRestarting = false;
      status = State.CLEARED;
      thumbStatus = State.CLEARED;
      thumbRequest.clear();
      fullRequest.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Only requests whose status is not complete are paused, so a finished result is kept.
      if (!thumbStatus.isComplete()) {
        thumbStatus = State.PAUSED;
        thumbRequest.pause();
      }
      if (!status.isComplete()) {
        status = State.PAUSED;
        fullRequest.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return status == State.RUNNING;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return status == State.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return status == State.CLEARED;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    // Compares both pairs without the lock; a null request matches only a null counterpart.
    if (o instanceof ThumbnailRequestCoordinator) {
      final ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) o;
      return (fullRequest == null
                  ? that.fullRequest == null : fullRequest.isEquivalentTo(that.fullRequest))
          && (thumbRequest == null
                  ? that.thumbRequest == null : thumbRequest.isEquivalentTo(that.thumbRequest));

    }
    return false;
  }
}
