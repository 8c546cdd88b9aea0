/*
 * ValueHolder with two public ints, first and second, open for subclassing.
 */
package app.model;

import app.values.ValueHolder;

public class IntPair implements ValueHolder {

   public int first;
   public int second;

}
