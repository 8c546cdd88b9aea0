// Adapter for an obfuscated, R8-merged helper class: Play services' SafeParcelReader and TaskUtil,
// androidx tracing/TextViewCompat/transition helpers and a small view-helper base class. Each static
// member hands on to the real library method it stands for.
package kotlin.jvm.internal;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionValues;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;

public class h_2 {

    public h_2() {
    }

    public h_2(Object unused) {
    }

    /** Gone position on the x axis (Slide's side calculator); the default keeps the view where it is. */
    public float b(ViewGroup sceneRoot, View view) {
        return view.getTranslationX();
    }

    /** Gone position on the y axis; the default keeps the view where it is. */
    public float a(ViewGroup sceneRoot, View view) {
        return view.getTranslationY();
    }

    // ---- SafeParcelReader ----

    public static int m0(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void j0(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void D(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static String u(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T t(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static int X(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static boolean S(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static long Y(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static byte[] q(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static Bundle p(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static IBinder W(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static String[] v(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static int[] r(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static ArrayList<String> w(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    /** An integer list; callers keep it in raw or loosely typed lists. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> s(Parcel parcel, int header) {
        return (ArrayList<T>) (ArrayList<?>) SafeParcelReader.createIntegerList(parcel, header);
    }

    public static <T> ArrayList<T> y(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> T[] x(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** Reads the size of the field and checks that it is the expected one. */
    public static void p0(Parcel parcel, int header, int expected) {
        int size = SafeParcelReader.readSize(parcel, header);
        if (size != expected) {
            String hex = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException(
                    "Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
        }
    }

    // ---- TaskUtil ----

    public static <T> void g0(Status status, T result, TaskCompletionSource<T> source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }

    public static <T> boolean k0(Status status, T result, TaskCompletionSource<T> source) {
        return TaskUtil.trySetResultOrApiException(status, result, source);
    }

    // ---- androidx helpers ----

    public static boolean L() {
        return androidx.tracing.Trace.isEnabled();
    }

    /**
     * TextViewCompat's uniform auto-size from minSize to maxSize in steps of 1 in the unit. The view is
     * taken as an Object, and TextViewCompat and TextView are found in the view's own class loader.
     */
    public static void c0(Object textView, int minSize, int maxSize, int unit) {
        ClassLoader loader = textView.getClass().getClassLoader();
        try {
            Class.forName("androidx.core.widget.TextViewCompat", true, loader)
                    .getMethod("setAutoSizeTextTypeUniformWithConfiguration",
                            Class.forName("android.widget.TextView", false, loader), int.class, int.class, int.class, int.class)
                    .invoke(null, textView, minSize, maxSize, 1, unit);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds the filter to the ones the field already has. */
    public static void f(EditText editText, InputFilter filter) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] all = Arrays.copyOf(filters, filters.length + 1);
        all[filters.length] = filter;
        editText.setFilters(all);
    }

    /**
     * Translation animator of a slide/explode transition: moves the view from (startX, startY) to
     * (endX, endY) and puts its translation back when the transition ends.
     */
    public static ObjectAnimator o(final View view, TransitionValues values, int viewPosX, int viewPosY,
            float startX, float startY, float endX, float endY, TimeInterpolator interpolator,
            Transition transition) {
        final float terminalX = view.getTranslationX();
        final float terminalY = view.getTranslationY();
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        if (startX == endX && startY == endY) {
            return null;
        }
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        anim.setInterpolator(interpolator);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition t) {
                view.setTranslationX(terminalX);
                view.setTranslationY(terminalY);
                t.removeListener(this);
            }
        });
        return anim;
    }
}
