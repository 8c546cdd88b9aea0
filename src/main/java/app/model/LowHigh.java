/*
 * ValueHolder with two ints; nothing here keeps low at or below high.
 */
package app.model;

import app.values.ValueHolder;

public final class LowHigh implements ValueHolder {

	public int low;
	public int high;
}
