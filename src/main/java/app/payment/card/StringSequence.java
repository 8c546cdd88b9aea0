/*
 * Wraps a String as a SymbolSequence that has no ECI positions. isSet always returns false and
 * codeAt returns -1, so encodeText reads only its characters; the remaining methods delegate to
 * the string.
 */
package app.payment.card;

import app.bits.SymbolSequence;

public final class StringSequence implements SymbolSequence {

	public final String text;

	public StringSequence(String text) {
		this.text = text;
	}

	@Override
	public final boolean isSet(int i) {
		return false;
	}

	@Override
	public final int codeAt(int i) {
		return -1;
	}

	@Override
	public final char charAt(int index) {
		return text.charAt(index);
	}

	@Override
	public final int length() {
		return text.length();
	}

	@Override
	public final CharSequence subSequence(int start, int end) {
		return text.subSequence(start, end);
	}

	@Override
	public final String toString() {
		return text;
	}
}
