/*
 * Told which profile installer initializer was selected.
 */
package o;

public interface ItemSelectionListener {
    void onItemSelected(ProfileInstallerInitializer profileInstallerInitializer);
}
