/*
 * IntPair extended with two more mutable int fields.
 */
package app.model;

public final class IntPairExt extends IntPair {

	public int extraA;
	public int extraB;
}
