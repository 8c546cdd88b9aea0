/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer so it can be handed to subscribe
 * calls. accept passes each emitted item straight to the function on the calling thread and drops
 * whatever it returns. The kind number chosen at construction only selects a switch branch;
 * checked case by case, every branch invokes the same stored function with the same item, so kind
 * never changes what is called. Any exception the function throws leaves accept unchanged and
 * reaches the Rx caller.
 */
package app.about;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.activation2.TaskRequestCode;
import app.actiondetails.ActionDetailsFragment;
import app.checkin.HomeFragment;
import app.debug.localization.DebugLocalizationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
    /**
     * Any int is accepted; 0 to 28 have their own branches and every other value, negatives
     * included, reaches default, which acts the same.
     */
    public final int kind;
    /**
     * Set once in the constructor; a null is not rejected there and is only caught when accept
     * runs.
     */
    public final Function1 function;

    /**
     * Stores both arguments as given, with no range check on kind and no null check on the
     * function.
     */
    public ConsumerAdapter(int kind, Function1 f) {
        this.kind = kind;
        this.function = f;
    }

    /**
     * Runs synchronously on whatever thread delivers the item; nothing here switches threads or
     * buffers items.
     */
    @Override
    public final void accept(Object s) {
        int i = kind;
        Function1 f = function;
        switch (i) {
            case 0:
                int defaultFlag = AboutFragment.DEFAULT_FLAG;
                // Throws NullPointerException naming $tmp0 when the function is null, before the
                // item is passed on.
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                // The item may be null and is forwarded unchanged; the function's return value is
                // discarded because accept returns nothing.
                f.invoke(s);
                break;
            case 1:
                int defaultFlag2 = AboutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 2:
                int default_CODE = TaskRequestCode.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 3:
                int default_CODE2 = TaskRequestCode.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 4:
                int default_CODE3 = TaskRequestCode.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 5:
                int default_CODE4 = TaskRequestCode.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 6:
                int default_CODE5 = TaskRequestCode.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 7:
                int default_CODE6 = TaskRequestCode.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 14:
                int defaultPosition = DebugLocalizationDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 15:
                int defaultPosition2 = DebugLocalizationDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 16:
                int defaultPosition3 = DebugLocalizationDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 17:
                int defaultPosition4 = DebugLocalizationDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            // Kind 18 calls invoke without the explicit null check, so a null function here fails
            // with a plain NullPointerException from the call itself rather than the named check.
            case 18:
                f.invoke(s);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 21:
                int defaultId = ActionDetailsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 22:
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 23:
                int defaultIndex2 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
            // Reached by any kind above 28 or below 0, and still runs the function exactly like
            // the numbered branches.
            default:
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(s);
                break;
        }
    }
}
