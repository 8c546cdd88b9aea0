/*
 * Turns parts of a message into PDF417 codewords, each stored as a char and appended to a caller's
 * StringBuilder. encodeBytes packs raw bytes six at a time into five base-900 codewords.
 * encodeNumeric packs digit runs through BigInteger. encodeText walks four text submodes, buffers
 * sub-values and pairs them into codewords, and calls encodeEci for positions the SymbolSequence
 * flags. The static lookup arrays are built once from the two tables and read by encodeText.
 * encodeText returns the submode it ended in so the caller can carry it into the next run.
 */
package app.payment.card;

import app.bits.SymbolSequence;

import com.google.zxing.WriterException;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Pdf417Compaction {

	public static final byte[] TEXT_MIXED_TABLE = {};
	public static final byte[] TEXT_PUNCT_TABLE = {};

	/**
	 * Reverse maps from a character below 128 to its index in the matching table; -1 marks a
	 * character the table lacks, and encodeText tests for it before choosing a latch or shift.
	 */
	public static final byte[] MIXED_LOOKUP = new byte[128];
	public static final byte[] PUNCT_LOOKUP = new byte[128];

	private static final char ECI_CHARSET = '\u039F';
	private static final char ECI_GENERAL_PURPOSE = '\u039E';
	private static final char ECI_USER_DEFINED = '\u039D';
	private static final char BYTE_COMPACTION_MODE_LATCH = '\u0385';
	private static final char BYTE_COMPACTION_MODE_LATCH_6 = '\u039C';
	private static final char SHIFT_TO_BYTE = '\u0391';

	public static final Charset LATIN1_CHARSET = StandardCharsets.ISO_8859_1;

	static {
		// Filling with -1 first means only characters present in the table get an index; zero
		// bytes in a table are passed over by the b > 0 test.
		Arrays.fill(MIXED_LOOKUP, (byte) -1);
		for (int i = 0; i < TEXT_MIXED_TABLE.length; i++) {
			byte b = TEXT_MIXED_TABLE[i];
			if (b > 0) {
				MIXED_LOOKUP[b] = (byte) i;
			}
		}
		Arrays.fill(PUNCT_LOOKUP, (byte) -1);
		for (int i = 0; i < TEXT_PUNCT_TABLE.length; i++) {
			byte b = TEXT_PUNCT_TABLE[i];
			if (b > 0) {
				PUNCT_LOOKUP[b] = (byte) i;
			}
		}
	}

	/**
	 * The mode codeword comes first: a single byte from start mode 0 gets a one-character shift, a
	 * count that is a multiple of six gets the six-pack latch, and anything else gets the plain
	 * latch. A count of 0 therefore takes the six-pack latch and adds no data. bytes must hold at
	 * least count entries.
	 */
	public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder codewords) {
		if (count == 1 && startMode == 0) {
			codewords.append(SHIFT_TO_BYTE);
		} else if (count % 6 == 0) {
			codewords.append(BYTE_COMPACTION_MODE_LATCH_6);
		} else {
			codewords.append(BYTE_COMPACTION_MODE_LATCH);
		}

		int charPos = 0;
		// Encode sixpacks
		if (count >= 6) {
			char[] chars = new char[5];
			// Six bytes form a 48-bit number below 2^48 (about 2.8e14), which is under 900^5
			// (about 5.9e14), so five base-900 digits always hold it; a long is needed because the
			// value exceeds int range.
			while (count - charPos >= 6) {
				long t = 0;
				for (int i = 0; i < 6; i++) {
					t <<= 8;
					t += bytes[charPos + i] & 0xff;
				}
				// Digits come out least significant first and are appended in reverse, so the most
				// significant digit leads.
				for (int i = 0; i < 5; i++) {
					chars[i] = (char) (t % 900);
					t /= 900;
				}
				for (int i = chars.length - 1; i >= 0; i--) {
					codewords.append(chars[i]);
				}
				charPos += 6;
			}
		}
		// Encode rest (remaining fewer than six bytes, if any)
		for (int i = charPos; i < count; i++) {
			// Masking with 0xff keeps bytes above 127 from going negative. Each leftover byte
			// becomes one codeword equal to its value, so a count of 8 gives five packed codewords
			// and then two of these.
			int ch = bytes[i] & 0xff;
			codewords.append((char) ch);
		}
	}

	/**
	 * Converts length digit characters starting at startIndex, in chunks of at most 44. The
	 * characters must be decimal digits or the BigInteger constructor throws
	 * NumberFormatException; a length of 0 appends nothing.
	 */
	public static void encodeNumeric(SymbolSequence msg, int startIndex, int length, StringBuilder sb) {
		int idx = 0;
		StringBuilder tmp = new StringBuilder(length / 3 + 1);
		BigInteger num900 = BigInteger.valueOf(900);
		BigInteger zero = BigInteger.valueOf(0);
		while (idx < length) {
			tmp.setLength(0);
			int len = Math.min(44, length - idx);
			// The leading '1' keeps leading zeros: "000" becomes 1000 = 1*900 + 100, giving
			// codewords 1 and 100, whereas plain "000" would parse to 0.
			String part = '1' + msg.subSequence(startIndex + idx, startIndex + idx + len).toString();
			BigInteger bigint = new BigInteger(part);
			// A do-while guarantees at least one codeword per chunk; tmp gathers remainders least
			// significant first and the loop below reverses them.
			do {
				tmp.append((char) bigint.mod(num900).intValue());
				bigint = bigint.divide(num900);
			} while (!bigint.equals(zero));
			for (int i = tmp.length() - 1; i >= 0; i--) {
				sb.append(tmp.charAt(i));
			}
			idx += len;
		}
	}

	/**
	 * Reads count positions from startpos, starting in startmode: 0 upper, 1 lower, 2 mixed, and
	 * any other value punctuation. After a latch, 'continue' re-reads the same character in the
	 * new submode without advancing idx. Characters that reach the lookup arrays must be below
	 * 128, the arrays' length.
	 */
	public static int encodeText(int startpos, int count, int startmode, SymbolSequence msg, StringBuilder sb)
		throws WriterException {
		StringBuilder tmp = new StringBuilder(count);
		int submode = startmode;
		int idx = 0;
		while (true) {
			// ECI positions go to sb at once, while text values wait in tmp until after the loop,
			// so the ECI codewords land ahead of this run's text codewords.
			if(msg.isSet(startpos + idx)) {
				encodeEci(msg.codeAt(startpos + idx), sb);
				idx++;
				continue;
			}
			int ch = msg.charAt(startpos + idx);
			switch (submode) {
				case 0:
					if (isUpperAlpha((char) ch)) {
						// isUpperAlpha accepts space, so a space stays in upper mode as value 26;
						// letters map to 0..25 by subtracting 'A'.
						if (ch == ' ') {
							tmp.append((char) 26); // space
						} else {
							tmp.append((char) (ch - 65));
						}
					} else {
						// Latching to lower (27) or mixed (28) changes the submode for the
						// characters that follow. Anything else gets a one-off punctuation shift
						// (29) plus its punctuation index and stays in upper.
						if (isLowerAlpha((char) ch)) {
							submode = 1; // LL
							tmp.append((char) 27);
							continue;
						} else if (MIXED_LOOKUP[ch] != -1) {
							submode = 2; // ML
							tmp.append((char) 28);
							continue;
						} else {
							tmp.append((char) 29); // PS
							tmp.append((char) PUNCT_LOOKUP[ch]);
						}
					}
					break;
				case 1:
					if (isLowerAlpha((char) ch)) {
						if (ch == ' ') {
							tmp.append((char) 26); // space
						} else {
							tmp.append((char) (ch - 97));
						}
					} else if (isUpperAlpha((char) ch)) {
						// In lower mode, 27 shifts only this one character to upper, so submode
						// stays 1.
						tmp.append((char) 27); // AS
						tmp.append((char) (ch - 65));
						// Shift 1 for one character
					} else if (MIXED_LOOKUP[ch] != -1) {
						submode = 2; // ML
						tmp.append((char) 28);
						continue;
					} else {
						tmp.append((char) 29); // PS
						tmp.append((char) PUNCT_LOOKUP[ch]);
					}
					break;
				case 2:
					if (MIXED_LOOKUP[ch] != -1) {
						tmp.append((char) MIXED_LOOKUP[ch]);
					} else if (isUpperAlpha((char) ch)) {
						submode = 0; // AL
						tmp.append((char) 28);
						continue;
					} else if (isLowerAlpha((char) ch)) {
						submode = 1; // LL
						tmp.append((char) 27);
						continue;
					} else {
						// Two punctuation characters in a row justify latching to punctuation
						// (25); a single one uses the shift and stays in mixed. The look-ahead
						// needs the next position below count and not flagged as an ECI.
						if (startpos + idx + 1 < count
							&& !msg.isSet(startpos + idx + 1)
							&& PUNCT_LOOKUP[msg.charAt(startpos + idx + 1)] != -1){
							submode = 3; // PL
							tmp.append((char) 25);
							continue;
						} else {
							tmp.append((char) 29); // PS
							tmp.append((char) PUNCT_LOOKUP[ch]);
						}
					}
					break;
				default:
					// Punctuation mode holds until a non-punctuation character appears; then 29
					// returns to upper mode 0 and the character is re-read there.
					if (PUNCT_LOOKUP[ch] != -1) {
						tmp.append((char) PUNCT_LOOKUP[ch]);
					} else {
						submode = 0; // PAL
						tmp.append((char) 29);
						continue;
					}
					break;
			}
			// idx advances only after a character's values are written, and the loop stops once
			// count positions are consumed.
			idx++;
			if (idx >= count) {
				break;
			}
		}

		// Sub-values are packed in pairs as first*30 + second: upper "AB" (0,1) gives codeword 1,
		// and "B " (1,26) gives 56. An odd leftover is padded with 29, so a lone 7 gives 7*30+29 =
		// 239.
		char h = 0;
		int len = tmp.length();
		for (int i = 0; i < len; i++) {
			boolean odd = (i % 2) != 0;
			if (odd) {
				h = (char) ((h * 30) + tmp.charAt(i));
				sb.append(h);
			} else {
				h = tmp.charAt(i);
			}
		}
		if ((len % 2) != 0) {
			sb.append((char) ((h * 30) + 29)); // PS
		}

		return submode;
	}

	/**
	 * Values 0..899 take the charset marker and one codeword. Up to 810899 the general marker is
	 * followed by eci/900 - 1 and eci%900, so 1000 gives 0 and 100. From 811800 up, a
	 * WriterException is thrown.
	 */
	public static void encodeEci(int eci, StringBuilder sb) throws WriterException {
		if (eci >= 0 && eci < 900) {
			sb.append(ECI_CHARSET);
			sb.append((char) eci);
		} else if (eci < 810900) {
			sb.append(ECI_GENERAL_PURPOSE);
			sb.append((char) (eci / 900 - 1));
			sb.append((char) (eci % 900));
		} else if (eci < 811800) {
			sb.append(ECI_USER_DEFINED);
			sb.append((char) (810900 - eci));
		} else {
			throw new WriterException("ECI number not in valid range from 0..811799, but was " + eci);
		}
	}

	/**
	 * Both tests accept space, so encodeText keeps spaces in upper or lower mode as value 26
	 * without latching.
	 */
	public static boolean isLowerAlpha(char ch) {
		return ch == ' ' || ch >= 'a' && ch <= 'z';
	}

	public static boolean isUpperAlpha(char ch) {
		return ch == ' ' || ch >= 'A' && ch <= 'Z';
	}

}
