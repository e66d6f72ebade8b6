package app

/**
 * The members-injector type of app.FirebaseMessagingServiceInjector (dagger's MembersInjector, whose
 * injectMembers that class does not hold; its callers use its static setters only).
 */
interface Injector<T>
