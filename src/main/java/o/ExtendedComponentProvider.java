/*
 * Provider that keeps getComponent and adds a lookup for a SecondaryComponent.
 */
package o;

public interface ExtendedComponentProvider extends ComponentProvider {
   @Override
   Component getComponent();

   SecondaryComponent getSecondaryComponent();
}
