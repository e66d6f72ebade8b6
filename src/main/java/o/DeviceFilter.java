/*
 * Accepts or rejects each device and each failure exception.
 */
package o;

interface DeviceFilter{
    boolean accept(Device device);
    boolean acceptFailure(Exception e);
}
