/*
 * Declares id-keyed queries: a name, a value, and whether the id is present.
 */
package o;

public interface Lookup
{
	String getName(int id);

	boolean contains(int id);

	String getValue(int id);
}
