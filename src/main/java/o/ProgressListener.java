package o;

public interface ProgressListener {
    /**
     * Receives progress as a single int value.
     */
    void onProgress(int i);
}
