// Adapter: obfuscated, R8-merged static helpers; each member hands on to the library function it stands for.
package a3;

import android.util.Patterns;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class w_2 {
    private w_2() {
    }

    // Hilt: the fragment's default ViewModel factory, wrapped so @HiltViewModel classes are created by Hilt.
    public static ViewModelProvider.Factory D(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    // core-ktx View.isVisible = visible (VISIBLE or GONE).
    public static void h0(View view, boolean visible) {
        ViewKt.setVisible(view, visible);
    }

    // CoroutineContext.plus
    public static CoroutineContext X(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    // Result.throwOnFailure at the start of a resumed suspend lambda.
    public static void v0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Content equality of two lists (either may be null).
    public static boolean v(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // Whether the text is a well-formed e-mail address.
    public static boolean M(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    // Whether the soft keyboard (IME) is shown over the view's window, from its root window insets.
    public static boolean N(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }
}
