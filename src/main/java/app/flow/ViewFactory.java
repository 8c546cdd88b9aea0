/*
 * One method renders a string as a ZXing BitMatrix in the given barcode format, width and height.
 */
package app.flow;

import com.google.zxing.common.BitMatrix;

public interface ViewFactory {
    BitMatrix createView(String path, com.google.zxing.BarcodeFormat spec, int width, int height);
}
