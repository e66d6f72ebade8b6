/*
 * Reports how many processors the Java runtime makes available to the process.
 */
package app;

final class CpuInfo {
    static int processorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
