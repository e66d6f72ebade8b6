/*
 * Performs one deferred deep link retry step: after making sure the fetcher is initialized, it
 * stops if the link was already retrieved; otherwise it increments and persists the retry counter,
 * then either schedules another attempt or marks the fetch as permanently failed.
 */
package o;

public final class DeepLinkRetryTask implements Runnable {
    public final DeepLinkFetcher fetcher;

    public DeepLinkRetryTask(DeepLinkFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeepLinkFetcher deepLinkFetcher = this.fetcher;
        deepLinkFetcher.ensureInitialized();
        if (deepLinkFetcher.deepLinkManager.getState().fetchFlag.isRetrieved()) {
            deepLinkFetcher.deepLinkManager.getLogger().info().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        long j = deepLinkFetcher.deepLinkManager.getState().retryCounter.get();
        deepLinkFetcher.deepLinkManager.getState().retryCounter.set(j + 1);
        deepLinkFetcher.deepLinkManager.persistState();
        // The check uses the value read before the increment: counts 0 to 4 schedule a retry, and
        // the run that reads 5 sets the failed flag.
        if (j < 5) {
            deepLinkFetcher.deepLinkManager.scheduleRetry();
        } else {
            deepLinkFetcher.deepLinkManager.getLogger().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            deepLinkFetcher.deepLinkManager.getState().fetchFlag.setFailed(true);
        }
    }
}
