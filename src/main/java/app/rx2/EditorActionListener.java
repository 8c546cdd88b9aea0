/*
 * An editor-action listener for text fields whose type decides what the handler is: type 0 runs a
 * Runnable, and any other type drives a MoneyEditText. Returning true consumes the action, while
 * false leaves it to the TextView's default handling.
 */
package app.rx2;

import android.view.KeyEvent;
import android.widget.TextView;

import app.util.ViewUtils;

import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object handler;
    public final int type;

    public EditorActionListener(int type, Object handler) {
        this.type = type;
        this.handler = handler;
    }

    /** The done key of a money field. */
    public EditorActionListener(MoneyEditText handler) {
        // Uses type 1, which falls into the default branch.
        this(1, handler);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandled = false;
        switch (type) {
            case 0:
                Runnable onDoneAction = (Runnable) handler;
                Intrinsics.checkNotNullParameter(onDoneAction, "$onDoneAction");
                // The value 6 is EditorInfo.IME_ACTION_DONE. A hardware Enter also counts, but
                // only on key down (action 0), so the matching key up returns false and does not
                // run the Runnable a second time.
                if (actionId == 6) {
                    isHandled = true;
                } else {
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        if (event.getAction() == 0) {
                            isHandled = true;
                        }
                    }
                }

                if (isHandled) {
                    onDoneAction.run();
                    return true;
                }

                return false;
            default:
                // Only the IME done action counts here; Enter key events are not checked.
                MoneyEditText it = (MoneyEditText) handler;
                boolean isDone = false;
                Intrinsics.checkNotNullParameter(it, "this$0");
                if (actionId == 6) {
                    isDone = true;
                }

                if (isDone) {
                    // The done callback is optional. Focus is cleared and the keyboard hidden
                    // whether or not a callback is set.
                    Function0 doneClickCallback = it.getOnDoneClickCallback();
                    if (doneClickCallback != null) {
                        doneClickCallback.invoke();
                    }

                    it.clearFocus();
                    ViewUtils.hideKeyboard(it);
                    return true;
                }

                return false;
        }


    }
}
