// Adapter for Picasso under an obfuscated name: e() = Picasso.get(), f(url) = load(url).
package vf;

import com.squareup.picasso.Picasso;

public final class a0_2 {

    public final Picasso picasso;

    private a0_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static a0_2 e() {
        return new a0_2(Picasso.get());
    }

    public g0_2 f(String path) {
        return new g0_2(picasso.load(path));
    }
}
