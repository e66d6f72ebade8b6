/*
 * Collects ImageHeaderParser instances in the order they are added, with each add done under this
 * object's monitor.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class RetryPolicyBuilder {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public List<ImageHeaderParser> getParsers() {
        List<ImageHeaderParser> list;
        synchronized (this) {
            // The field itself is returned, so parsers added later through addParser also appear
            // in the returned list.
            list = this.parsers;
        }
        return list;
    }

    public void addParser(ImageHeaderParser parser) {
        synchronized (this) {
            this.parsers.add(parser);
        }
    }
}
