/*
 * Immutable value pairing a name, timestamp and version with a File. Equality compares all four
 * fields, with a null field equal only to another null. hashCode mixes the same four fields, so
 * equal records always hash alike.
 */
package app;

import java.io.File;

public class FileRecord {
    private final File file;
    private final String name;
    private final long timestamp;
    private final String version;

    public FileRecord(String name, long timestamp, String version, File file) {
        this.name = name;
        this.timestamp = timestamp;
        this.version = version;
        this.file = file;
    }

    public String getName() {
        return this.name;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getVersion() {
        return this.version;
    }

    public File getFile() {
        return this.file;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the file comparison goes through this flag; mismatches in the timestamp, name or
        // version return false at once.
        boolean equal = true;
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            FileRecord other = (FileRecord) obj;
            if (this.timestamp != other.timestamp) {
                return false;
            }
            if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }
            if (this.version != null) {
                if (!this.version.equals(other.version)) {
                    return false;
                }
            } else if (other.version != null) {
                return false;
            }
            if (this.file != null) {
                if (!this.file.equals(other.file)) {
                    equal = false;
                }
            } else if (other.file != null) {
                equal = false;
            }
            return equal;
        }
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The long timestamp is folded into an int by XOR of its high and low 32 bits. Example:
        // name null and timestamp 1 gives 0*31 + 1 = 1; version null then gives (1*31 + 0)*31 =
        // 961; file null adds 0, for a result of 961.
        int hashCode = ((this.name != null ? this.name.hashCode() : 0) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        int hashCode2 = ((hashCode * 31) + (this.version != null ? this.version.hashCode() : 0)) * 31;
        if (this.file != null) {
            i = this.file.hashCode();
        }
        return hashCode2 + i;
    }
}
