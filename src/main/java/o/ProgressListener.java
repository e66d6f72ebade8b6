/*
 * Progress arrives as an int or a Float; resets come with or without a serial number.
 */
package o;

public interface ProgressListener {
    void onProgress(int i);

    void onProgress(Float progress);

    void onReset(Integer requestSerialNumber);

    void onReset();
}
