// Adapter for zxing's MultiFormatWriter under an obfuscated, merged name (kind picks the merged
// class; the app builds it with kind 12): g(contents, format, width, height) = encode(...).
package n6;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public final class d_2 {

    public final int kind;
    private final MultiFormatWriter writer = new MultiFormatWriter();

    public d_2(int kind) {
        this.kind = kind;
    }

    /** encode(contents, format, width, height); a WriterException reaches the caller unchanged. */
    public BitMatrix g(String contents, BarcodeFormat format, int width, int height) {
        try {
            return writer.encode(contents, format, width, height);
        } catch (WriterException e) {
            throw d_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
