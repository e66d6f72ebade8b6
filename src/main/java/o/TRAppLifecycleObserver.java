/*
 * Plain mutable holder pairing two int values with two char values.
 */
package o;

public class TRAppLifecycleObserver {
    public int firstNumber;
    public char firstChar;
    public int secondNumber;
    public char secondChar;
}
