/*
 * ValueHolder carrying two mutable public int fields, first and second.
 */
package app.model;

import app.values.ValueHolder;

public class IntBase implements ValueHolder {

	public int first;
	public int second;
}
