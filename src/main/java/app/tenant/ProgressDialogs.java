/*
 * Builds ProgressDialog objects themed by the stored ThemeManager, turning title and message ids
 * into text through getTitleText. getTitleText maps null or 0 to an empty string and the default
 * progress id to the string cached in the constructor. show only creates and fills in the dialog.
 * showAsync does the same and also posts a runnable holding the dialog to a handler on the main
 * looper. The remaining static methods forward to these two.
 */
package app.tenant;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.gourmetburgerkitchen.app.R;

import app.ui.progress.ProgressDialog;

import app.theme.ThemeManager;

import m7.n_2;

public final class ProgressDialogs {

    public final Context context;
    public final ThemeManager decorator;

    /**
     * Read once in the constructor and returned by getTitleText for that id without another
     * lookup.
     */
    public final String defaultTitle;

    /**
     * Bound to the activity's main looper, so posted work runs on the main thread whichever thread
     * calls showAsync.
     */
    public final Handler handler;

    public ProgressDialogs(Activity context, ThemeManager decorator) {
        n_2.o(context, "context");
        n_2.o(decorator, "decorator");
        this.context = context;
        this.decorator = decorator;

        String string = context.getString(R.string.progress_abstract_title);
        n_2.m(string, "getString(...)");
        this.defaultTitle = string;

        this.handler = new Handler(context.getMainLooper());
    }

    // Bit 2 of flags selects the default message; otherwise the message is empty.
    public static ProgressDialog show(ProgressDialogs progressDialogs, int title, int flags) {
        // For example, flags 2 or 3 give the default message, and flags 0 or 1 give an empty
        // message. A title of 0 gives an empty title.
        String messageText = progressDialogs.getTitleText((flags & 2) != 0 ? R.string.progress_abstract_title : 0);
        String titleText = progressDialogs.getTitleText(title);
        n_2.o(titleText, "title");
        ProgressDialog progressDialog = new ProgressDialog(progressDialogs.context, progressDialogs.decorator, false, null);
        progressDialog.title = titleText;
        progressDialog.updateTitle();
        progressDialog.message = messageText;
        progressDialog.updateMessage();
        return progressDialog;
    }

    public static ProgressDialog showAsync(ProgressDialogs progressDialogs, Integer title) {
        // Always uses the default message; there are no flags to turn it off.
        String messageText = progressDialogs.getTitleText(R.string.progress_abstract_title);
        String titleText = progressDialogs.getTitleText(title);
        n_2.o(titleText, "title");
        ProgressDialog progressDialog = new ProgressDialog(progressDialogs.context, progressDialogs.decorator, false, null);
        progressDialog.title = titleText;
        progressDialog.updateTitle();
        progressDialog.message = messageText;
        progressDialog.updateMessage();
        // The runnable runs later on the main thread, after this method has already returned the
        // dialog.
        progressDialogs.handler.post(new androidx.activity.d_2(16, progressDialog));
        return progressDialog;
    }

    public final String getTitleText(Integer id) {
        // A null or 0 id gives an empty string, so showAsync with a null title builds a dialog
        // with a blank title.
        if (id == null || id.intValue() == 0) return "";
        if (id.intValue() == R.string.progress_abstract_title)
            return this.defaultTitle;
        String string = context.getString(id.intValue());
        n_2.m(string, "getString(...)");
        return string;
    }

    /** A loading dialog with the given title and the default message, not yet shown. */
    public final ProgressDialog createLoadingDialog(int title) {
        return show(this, title, 2);
    }

    // The names other screens use for show and showAsync
    public static ProgressDialog show$default(ProgressDialogs progressDialogs, int title, int flags) {
        return show(progressDialogs, title, flags);
    }

    public static ProgressDialog showProgress(ProgressDialogs progressDialogs, int title, int flags) {
        return show(progressDialogs, title, flags);
    }

    public static ProgressDialog showAsync2(ProgressDialogs progressDialogs, Integer title) {
        return showAsync(progressDialogs, title);
    }
}
