/*
 * IntPair extended with four more ints, for six fields in all.
 */
package app.model;

public final class IntQuad extends IntPair {

	public int extraA;
	public int extraB;
	public int extraC;
	public int extraD;
}
