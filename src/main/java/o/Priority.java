/*
 * Three priority levels whose ordinals follow declaration order, not their names.
 */
package o;

public enum Priority
{
    DEFAULT, 
    VERY_LOW, 
    HIGHEST;
}
