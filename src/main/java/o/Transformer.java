/*
 * Maps one object to another through a single transform call.
 */
package o;

interface Transformer
{
  Object transform(Object input);
}
