/*
 * ValueHolder with three public ints that does not extend IntPair.
 */
package app.model;

import app.values.ValueHolder;

public final class IntTriple implements ValueHolder {

   public int first;
   public int second;
   public int third;

}
