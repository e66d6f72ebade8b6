package o;

/**
 * Marks an object whose generated component can be asked for: the application base checks for it
 * before it keeps a state holder (see Hilt_AgeGenderPickerFragment.initStateHolder).
 */
public interface ComponentApplication {
}
