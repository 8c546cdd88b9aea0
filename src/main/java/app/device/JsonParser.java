/*
 * Parses a whole string as one JSON-like value. parse loads the text into input, end and pos, and
 * advance then walks it one character at a time, leaving the current character in ch, or char 26
 * once pos passes the end. After skipping leading whitespace, parse picks a reader from the first
 * character: readQuoted, readNumber, readArray or readObject, or readWord for bare literals. The
 * lenient flag decides whether unknown words come back as plain strings. When checkTrailing is
 * set, anything but whitespace after the value is an error, and failures, including IOException
 * from the readers, surface as getToolbarCustomization.
 */
package app.device;

import com.cardinalcommerce.a.getToolbarCustomization;

import config.JsonDefaults;

import java.io.IOException;

public final class JsonParser extends JsonReaderBase {
    /**
     * Text being parsed; advance, advanceRaw and trimRange index into it, so they only work after
     * parse has set it together with end.
     */
    public String input;

    public JsonParser() {
    }

    // Character 26 marks the end of the input.
    @Override
    public final void advance() {
        // pos moves first and is checked afterwards, so starting from pos = -1 the first call
        // reads index 0; once past the end every call leaves ch at 26 while pos keeps growing.
        int i = this.pos + 1;
        this.pos = i;
        if (i >= this.end) {
            this.ch = (char) 26;
        } else {
            this.ch = this.input.charAt(i);
        }
    }

    /**
     * Trims whitespace from both ends of input[start, stop) into token, but each loop stops one
     * character short, so a non-empty range keeps at least one character: for "  a  " with start 0
     * and stop 5, start moves to 2 and stop to 3, giving "a", while "   " from 0 to 3 gives a
     * single space; an empty range gives "".
     */
    @Override
    public final void trimRange(int start, int stop) {
        while (start < stop - 1 && Character.isWhitespace(this.input.charAt(start))) {
            start++;
        }
        while (true) {
            int last = stop - 1;
            if (last > start && Character.isWhitespace(this.input.charAt(last))) {
                stop--;
            } else {
                this.token = this.input.substring(start, stop);
                return;
            }
        }
    }

    /**
     * Moves exactly like advance here; parse calls this variant only while skipping trailing
     * whitespace.
     */
    @Override
    public final void advanceRaw() {
        int i = this.pos + 1;
        this.pos = i;
        if (i >= this.end) {
            this.ch = (char) 26;
        } else {
            this.ch = this.input.charAt(i);
        }
    }

    /**
     * Returns a String for quoted text or, in lenient mode, for unknown words; whatever
     * readNumber, readArray or readObject produce; Boolean for true and false; a Float NaN for
     * NaN; and null for the literal null.
     */
    public final Object parse(String text) throws getToolbarCustomization {
        Object obj;
        JsonSettings settings = JsonDefaults.global.settings;
        ParseContext context = settings.context;
        this.input = text;
        this.end = text.length();
        // Starting one before the text lets the first advance land on index 0; for an empty string
        // end is 0, so ch is 26 at once and the default branch takes it, which throws unless
        // lenient.
        this.pos = -1;
        try {
            advance();
            char c;
            while (true) {
                c = this.ch;
                // Tab and newline are skipped here and carriage return and space inside the
                // switch; both just advance and go round again, and the loop only exits through
                // return or a throw.
                if (c == '\t' || c == '\n') {
                    advance();
                    continue;
                }
                boolean[] stopChars = JsonReaderBase.stopChars;
                boolean lenient = this.lenient;
                switch (c) {
                    case '\r':
                    case ' ':
                        advance();
                        continue;
                    case '\"':
                    case '\'':
                        readQuoted();
                        obj = this.token;
                        break;
                    case '-':
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        obj = readNumber(stopChars);
                        // The number is also kept in value, which is cleared again before parse
                        // returns.
                        this.value = obj;
                        break;
                    case '[':
                        obj = readArray(settings);
                        break;
                    case ':':
                    case ']':
                    case '}':
                        // A colon or closing bracket or brace cannot start a value, so it fails
                        // with code 0 and the offending character.
                        throw new getToolbarCustomization(this.pos, 0, Character.valueOf(this.ch));
                    case 'N':
                        readWord(stopChars);
                        // NaN needs acceptNaN: without it even an exact NaN word fails, and with
                        // it any other word starting with N falls through to the lenient rule.
                        if (!this.acceptNaN) {
                            throw new getToolbarCustomization(this.pos, 1, this.token);
                        }
                        if ("NaN".equals(this.token)) {
                            obj = Float.valueOf(Float.NaN);
                            break;
                        } else if (!lenient) {
                            throw new getToolbarCustomization(this.pos, 1, this.token);
                        } else {
                            obj = this.token;
                            break;
                        }
                    case 'f':
                        readWord(stopChars);
                        if ("false".equals(this.token)) {
                            obj = Boolean.FALSE;
                            break;
                        } else if (!lenient) {
                            throw new getToolbarCustomization(this.pos, 1, this.token);
                        } else {
                            obj = this.token;
                            break;
                        }
                    case 'n':
                        readWord(stopChars);
                        if ("null".equals(this.token)) {
                            obj = null;
                            break;
                        } else if (!lenient) {
                            throw new getToolbarCustomization(this.pos, 1, this.token);
                        } else {
                            obj = this.token;
                            break;
                        }
                    case 't':
                        readWord(stopChars);
                        if ("true".equals(this.token)) {
                            obj = Boolean.TRUE;
                            break;
                        } else if (!lenient) {
                            throw new getToolbarCustomization(this.pos, 1, this.token);
                        } else {
                            obj = this.token;
                            break;
                        }
                    case '{':
                        obj = readObject(settings);
                        break;
                    // Any other first character, including the end marker 26, is read as a bare
                    // word and is kept as a String only in lenient mode.
                    default:
                        readWord(stopChars);
                        if (!lenient) {
                            throw new getToolbarCustomization(this.pos, 1, this.token);
                        }
                        obj = this.token;
                        break;
                }
                // With checkTrailing the value must reach the end of the text; unless
                // rejectTrailingSpace is set, characters up to ' ' are skipped first, so "1 "
                // passes while "1 x" fails at the x, and with rejectTrailingSpace "1 " fails too.
                if (this.checkTrailing) {
                    if (!this.rejectTrailingSpace) {
                        while (true) {
                            char c2 = this.ch;
                            if (c2 > ' ' || c2 == 26) {
                                break;
                            }
                            advanceRaw();
                        }
                    }
                    if (this.ch != 26) {
                        throw new getToolbarCustomization(this.pos - 1, 1, Character.valueOf(this.ch));
                    }
                }
                // The parser drops its references to the last token and number, so the result
                // lives only in obj.
                this.token = null;
                this.value = null;
                return obj;
            }
        } catch (IOException e) {
            // I/O failures from the readers are rewrapped with the current position.
            throw new getToolbarCustomization(this.pos, e);
        }
    }
}
