// Adapter for Picasso's Transformation under an obfuscated name (transform(Bitmap), key()).
package vf;

import com.squareup.picasso.Transformation;

public interface m0_2 extends Transformation {
}
