/*
 * Supplies a Date on demand, behind an interface.
 */
package app;

import java.util.Date;

public interface DateProvider  {
	
	
	Date getDate();
	
	
}
