/*
 * Breadcrumb source that never keeps the handler it is given; it only logs that registration
 * failed.
 */
package o;

public class BreadcrumbsEventHandler implements BreadcrumbSource {

  @Override
  public void registerBreadcrumbHandler(BreadcrumbHandler wrapper) {
    Logger.getLogger()
        .log("Could not register handler for breadcrumbs events.");
  }
}
