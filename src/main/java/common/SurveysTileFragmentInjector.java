package common;

/**
 * The fragment component's injector of the survey list tile (Hilt_SurveysTileFragment casts its
 * component to it); the tile has no injected members.
 */
public interface SurveysTileFragmentInjector {
}
