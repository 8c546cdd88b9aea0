// Adapter for Picasso's Request.Builder under an obfuscated name: e = center crop, f = its gravity,
// g = center inside, b(transformation) = transform. g0_2 hands the settings on to the real request.
package vf;

import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {

    public boolean e;
    public int f;
    public boolean g;
    public final List<Transformation> transformations = new ArrayList<>();

    public e0_2 b(Transformation transformation) {
        if (transformation == null) {
            throw new IllegalArgumentException("Transformation must not be null.");
        }
        transformations.add(transformation);
        return this;
    }
}
