/*
 * DataOwner that also exposes its ResponseData through getResponse.
 */
package core;

public interface ResponseProvider extends DataOwner {
    ResponseData getResponse();
}
