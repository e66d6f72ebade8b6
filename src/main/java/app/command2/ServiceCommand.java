/*
 * Enumerates the commands the service can be asked to carry out, from installing to reading a
 * property.
 */
package app.command2;

public enum ServiceCommand {

	INSTALL(2),
	PERFORM_ACTION(1),
	GET_APPLICATIONS(1),
	GET_APPLICATION_DETAILS(1),
	GET_INVENTORY(1),
	GET_TASK_INFO(1),
	CANCEL(1),
	AUTHENTICATE(1),
	LOG(1),
	GET_PROPERTY(1);

	ServiceCommand(int value) {
	}

}
