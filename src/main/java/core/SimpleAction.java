/*
 * Action with no arguments and no result, run through perform.
 */
package core;

public interface SimpleAction
{
    void perform();
}
