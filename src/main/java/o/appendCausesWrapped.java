/*
 * Holds a byte array as a DataResource whose size is the array's length. The array passes through
 * getMaxRetries.write in the constructor, and recycle does nothing.
 */
package o;

public class appendCausesWrapped implements DataResource<byte[]> {
    private final byte[] bytes;

    @Override // o.DataResource
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    public appendCausesWrapped(byte[] data) {
        this.bytes = getMaxRetries.write(data);
    }

    @Override // o.DataResource
    public byte[] get() {
        return this.bytes;
    }

    @Override // o.DataResource
    public int write() {
        return this.bytes.length;
    }

    @Override // o.DataResource
    public void recycle() {
    }
}
