package o;

/**
 * The members-injector type that BaseApplication's injector (o/BaseApplicationMembersInjector)
 * implements for the application. Nothing calls through it: the component sets the application's
 * members with the injector's static setter.
 */
public interface MembersInjector<T> {
}
