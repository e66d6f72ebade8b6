package o;

public interface ProgressListener {

    void onProgress(Float progress);

    void onReset(Integer requestSerialNumber);

    void onReset();
}
