package images;

import com.squareup.picasso.Transformation;

/**
 * A bitmap transformation applied by the image loader; key() names it in the loader's cache.
 */
public interface ImageTransformation extends Transformation {
}
