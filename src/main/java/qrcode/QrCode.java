/*
 * Mutable holder for an encoded QR code's mode, error-correction level, version, mask pattern and
 * module matrix. toString prints them as a multi-line block between << and >> markers. No
 * validation is done, so any field may be unset when printed.
 */
package qrcode;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class QrCode {
   public Mode mode;
   public ErrorCorrectionLevel ecLevel;
   public Version version;
   /**
    * Starts at -1 until a caller assigns a mask pattern.
    */
   public int maskPattern = -1;
   public BitMatrix matrix;

   @Override
   public final String toString() {
      // 200 is only the initial capacity. Longer output, such as a large matrix, grows the
      // builder.
      StringBuilder builder = new StringBuilder(200);
      builder.append("<<\n");
      builder.append(" mode: ");
      builder.append(this.mode);
      builder.append("\n ecLevel: ");
      builder.append(this.ecLevel);
      builder.append("\n version: ");
      builder.append(this.version);
      builder.append("\n maskPattern: ");
      builder.append(this.maskPattern);
      // A missing matrix prints "null" on the same line. A present one starts on a new line so its
      // rows line up.
      if (this.matrix == null) {
         builder.append("\n matrix: null\n");
      } else {
         builder.append("\n matrix:\n");
         builder.append(this.matrix);
      }

      builder.append(">>\n");
      return builder.toString();
   }
}
