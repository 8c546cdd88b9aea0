/*
 * ValueHolder wrapping a single mutable int.
 */
package app.model;

import app.values.ValueHolder;

public final class SingleValue implements ValueHolder {

   public int value;

}
