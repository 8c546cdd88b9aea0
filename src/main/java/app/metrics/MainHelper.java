/*
 * Groups many unrelated interface implementations in one class with no instance state, and exposes
 * several shared static instances of it. Its static helpers check a byte range against UTF-8
 * structure, map an mk.a0_2 value to a tj.z_2 modality, and build and throw the not-null argument
 * error that f and m raise for a null descriptor. Several interface methods always throw or always
 * return null. create builds a FragmentManagerViewModel, inflateView inflates a layout without
 * attaching it, and registerEncoders binds five e8 classes to their encoders.
 */
package app.metrics;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManagerViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider$Factory;

import app.screens.ViewFactory;
import app.theme.ColorSchemeProvider;
import app.ui.ModuleViewFactory;

import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.gourmetburgerkitchen.app.R;
import com.torbetix.access.checkout.client.api.exception.AccessCheckoutException;

import il.e0_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.ConcurrentHashMap;

import mk.q0_2;

import tj.x0_2;

public final class MainHelper implements ak.b_2, ViewModelProvider$Factory, bk.s_2, ViewFactory, ck.h_2, y3_2, e4.d_2, e8.a0_2, ek.b_2, ek.g_2, el.l_2, el.n_2, el.q_2, el.r, el.t_2, ug.a_2 {
    /**
     * Each of these is a separate object, but MainHelper has no instance fields, so they differ
     * only by identity.
     */
    public static final MainHelper singletonA = new MainHelper();
    public static final MainHelper singletonB = new MainHelper();
    public static final MainHelper singletonC = new MainHelper();
    public static final MainHelper singletonD = new MainHelper();
    public static final MainHelper singletonE = new MainHelper();
    public static final MainHelper singletonF = new MainHelper();
    public static final MainHelper singletonG = new MainHelper();
    public static final MainHelper singletonH = new MainHelper();
    public static final MainHelper singletonI = new MainHelper();
    public static final MainHelper singletonJ = new MainHelper();
    public static final MainHelper singletonK = new MainHelper();
    public static final MainHelper singletonT = new MainHelper();
    public static final MainHelper singletonX = new MainHelper();
    public static final MainHelper singletonY = new MainHelper();
    public static final MainHelper singletonUpperX = new MainHelper();
    public static final MainHelper singletonUpperY = new MainHelper();
    public static final MainHelper singletonUpperZ = new MainHelper();
    public static final MainHelper singletonQ1 = new MainHelper();
    public static final MainHelper singletonR1 = new MainHelper();

    public MainHelper() {
    }

    /**
     * Always throws IllegalArgumentException naming a parameter and a method: 0 gives descriptor
     * with reportIncompleteHierarchy, 1 gives unresolvedSuperClasses with
     * reportIncompleteHierarchy, and 2 gives descriptor with reportCannotInferVisibility.
     */
    public static void reportNullArgument(int _arg) {
        Object[] objArr = new Object[3];
        if (_arg != 1) {
            objArr[0] = "descriptor";
        } else {
            objArr[0] = "unresolvedSuperClasses";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
        if (_arg != 2) {
            objArr[2] = "reportIncompleteHierarchy";
        } else {
            objArr[2] = "reportCannotInferVisibility";
        }
        String formatted = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(formatted);
    }

    /**
     * Looks up the ordinal in the generated switch map, then picks 1 FINAL, 2 OPEN, 3 ABSTRACT or
     * 4 SEALED. A null argument becomes -1, and it falls back to FINAL like any other unmatched
     * index. For example, a value that maps to 3 returns ABSTRACT.
     */
    public static tj.z_2 mapModality(mk.a0_2 protoModality) {
        int mapped;
        if (protoModality == null) {
            mapped = -1;
        }
        else {
            mapped = el.d0_2.$SwitchMap$mk$a0_2[protoModality.ordinal()];
        }
        tj.z_2 modality = tj.z_2.FINAL;
        if (mapped != 1) {
            if (mapped != 2) {
                if (mapped != 3) {
                    if (mapped == 4) {
                        modality = tj.z_2.SEALED;
                    }
                }
                else {
                    modality = tj.z_2.ABSTRACT;
                }
            }
            else {
                modality = tj.z_2.OPEN;
            }
        }
        return modality;
    }

    /**
     * Checks bytes from start up to limit against UTF-8 structure using signed byte values, where
     * continuation bytes are those at or below -65. It returns false at the first malformed
     * sequence and true when the range ends cleanly.
     */
    public static boolean isValidUtf8(byte[] bytes, int start, int limit) {
        int index = start;
        // Skip the leading ASCII run
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // An all-ASCII range, including an empty one where start equals limit, is valid with no
        // further checks.
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            int leadByte = bytes[index];
            // Non-negative bytes are ASCII and advance index by one through next.
            if (leadByte < 0) {
                if (leadByte < -32) {
                    // Two-byte sequence
                    if (next >= limit) {
                        return leadByte == 0;
                    }
                    // Leads -64 and -63 would only encode overlong two-byte forms, so any lead
                    // below -62 is rejected, as is a second byte that is not a continuation byte.
                    if (leadByte < -62 || bytes[next] > -65) {
                        return false;
                    }
                    next++;
                }
                else if (leadByte < -16) {
                    // Three-byte sequence
                    if (next >= limit - 1) {
                        return c7_2.a(bytes, next, limit) == 0;
                    }
                    int second = bytes[next];
                    // Lead -32 needs a second byte of at least -96 to avoid an overlong form, and
                    // lead -19 needs one below -96 to keep out the UTF-16 surrogate range.
                    if (second > -65 || ((leadByte == -32 && second < -96) || (leadByte == -19 && second >= -96))) {
                        return false;
                    }
                    if (bytes[next + 1] > -65) {
                        return false;
                    }
                    next += 2;
                }
                else {
                    // Four-byte sequence
                    if (next >= limit - 2) {
                        return c7_2.a(bytes, next, limit) == 0;
                    }
                    int second = bytes[next];
                    // The shift moves the lead's low four bits to the top of the int, and the
                    // second byte is added with an offset of 112. Shifted right by 30, the sum is
                    // zero only for allowed pairs. Lead -16 with second -112 gives 0 and passes,
                    // lead -16 with second -128 gives -16 and fails, and lead -11 with second -128
                    // gives 1 and fails.
                    if (second > -65 || (((leadByte << 28) + (second + 112)) >> 30) != 0) {
                        return false;
                    }
                    if (bytes[next + 1] > -65 || bytes[next + 2] > -65) {
                        return false;
                    }
                    next += 3;
                }
            }
            index = next;
        }
        return true;
    }

    /**
     * Always throws IllegalStateException, so no value is ever produced.
     */
    @Override
    public Object a() {
        throw new IllegalStateException();
    }

    /**
     * Returns null whatever strings are passed.
     */
    @Override
    public String b(String first, String second) {
        return null;
    }

    /**
     * Ignores modelClass and returns a new FragmentManagerViewModel, built with true, on every
     * call.
     */
    @Override
    public ViewModel create(Class modelClass) {
        return new FragmentManagerViewModel(true);
    }

    /**
     * Passes each argument and its name to m7.n_2.o, then always throws IllegalArgumentException,
     * so no type is ever built here.
     */
    @Override
    public il.z_2 d(q0_2 proto, String flexibleId, e0_2 lowerBound, e0_2 upperBound) {
        m7.n_2.o(proto, "proto");
        m7.n_2.o(flexibleId, "flexibleId");
        m7.n_2.o(lowerBound, "lowerBound");
        m7.n_2.o(upperBound, "upperBound");
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * e and j both always throw AccessCheckoutException with the same message, so this listener
     * never handles a session result.
     */
    @Override
    public void e(AccessCheckoutException exception) {
        throw new AccessCheckoutException("You are required to implement your own SessionResponseListener.", null, null, 6);
    }

    /**
     * A null descriptor goes to reportNullArgument(2), which always throws, and throw null only
     * ends the path for the compiler. A non-null descriptor is accepted with no effect.
     */
    @Override
    public void f(tj.d_2 descriptor) {
        if (descriptor == null) {
            reportNullArgument(2);
            throw null;
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, ColorSchemeProvider colorSchemeProvider, ModuleViewFactory moduleViewFactory) {
        // attachToRoot is false, so container only supplies layout parameters and the caller must
        // add the returned view.
        View inflate = inflater.inflate(R.layout.fragment_main_v4, container, false);
        m7.n_2.m(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Returns null for every javaTypeParameter after passing it to m7.n_2.o.
     */
    @Override
    public x0_2 i(zj.d0_2 javaTypeParameter) {
        m7.n_2.o(javaTypeParameter, "javaTypeParameter");
        return null;
    }

    @Override
    public void j(EnumMap sessionResponseMap) {
        m7.n_2.o(sessionResponseMap, "sessionResponseMap");
        throw new AccessCheckoutException("You are required to implement your own SessionResponseListener.", null, null, 6);
    }

    /**
     * Any encoderConfig that is not a b7.d_2 fails the cast with ClassCastException before
     * anything is registered. Each config.a call pairs one e8 class with its encoder instance.
     */
    public void registerEncoders(a7.a_2 encoderConfig) {
        e8.f_2 eventEncoder = e8.f_2.a;
        b7.d_2 config = (b7.d_2) encoderConfig;
        config.a(e8.u_2.class, eventEncoder);
        config.a(e8.x_2.class, e8.g_2.a);
        config.a(e8.i_2.class, e8.e_2.a);
        config.a(e8.b_2.class, e8.d_2.a);
        config.a(e8.a_2.class, e8.c_2.a);
    }

    /**
     * Handles null the same way as f but with code 0, which names descriptor in
     * reportIncompleteHierarchy. unresolvedSuperClasses is not read.
     */
    @Override
    public void m(wj.b_2 descriptor, ArrayList unresolvedSuperClasses) {
        if (descriptor == null) {
            reportNullArgument(0);
            throw null;
        }
    }

    public MainHelper(int marker) {
        // Reading the static instance initializes its class
        Object instance = t3_2.f;
    }

    /**
     * The cast requires storageManager to be an hl.p_2. The map is created with initial capacity
     * 3, load factor 1.0 and concurrency level 2.
     */
    public MainHelper(hl.t_2 storageManager) {
        m7.n_2.o(storageManager, "storageManager");
        final hl.p_2 manager = (hl.p_2) storageManager;
        String concurrent_type = hl.p_2.d;
        new hl.f_2(manager, new ConcurrentHashMap(3, 1.0f, 2));
    }

    public MainHelper(int[] values, ValueAnimator valueAnimator) {
    }
}
