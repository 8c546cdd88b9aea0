// Adapter: obfuscated, R8-merged static helpers; each member hands on to the library function it stands for.
package s5;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.gms.common.internal.Preconditions;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.comparisons.ComparisonsKt;

public final class o0_2 {
    private o0_2() {
    }

    // Hilt: whether Fragment.getContext() may return null once the fragment is detached.
    public static boolean D(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static <T> T k(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T l(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static String i(String errorMessage, String string) {
        return Preconditions.checkNotEmpty(string, errorMessage);
    }

    // Cancels any image load still pending for the view.
    public static void o(ImageView imageView) {
        Picasso.get().cancelRequest(imageView);
    }

    public static int q(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
