// Stand-in for the 3-D Secure SDK's ChallengeNativeView (the SDK is not served by any registry):
// the native challenge screen. It shows the challenge header and text from its intent extras, an
// entry field, submit, resend and cancel, and two expandable info sections; it reports what the
// user does as its activity result: RESULT_OK with "challenge_result" = "submitted" and the
// entered "challenge_data_entry", or RESULT_CANCELED with "challenge_result" = "cancelled".
// Resend requests are counted and reported with the result as "resend_count". The outcome also goes
// to the SDK's transaction that started the screen (signin.TransactionSender.challengeFinished).
package com.cardinalcommerce.shared.cs.userinterfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.lang.ref.WeakReference;

public class ChallengeNativeView extends Activity {
    private static final String EXTRA_UI_TYPE = "ui_type";
    private static final String EXTRA_HEADER = "challenge_info_header";
    private static final String EXTRA_TEXT = "challenge_info_text";
    private static final String EXTRA_WHY_INFO = "why_info_text";
    private static final String EXTRA_EXPAND_INFO = "expand_info_text";
    private static final String EXTRA_RESEND = "resend_enabled";

    public static int D1;
    public static int E1;

    public View Z;
    /** The button customization the selection listener hands to z with each checked change. */
    public customization.ButtonCustomizationStore s1;
    private EditText entry;
    private Button submit;
    private Button resend;
    private TextView expandToggle;
    private TextView expandContent;
    private TextView whyToggle;
    private TextView whyContent;
    private String uiType = "01";
    private boolean resendEnabled;
    private Object requestData;
    private Object pendingRequest;
    private int resendCount;
    private WeakReference<Context> contextRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        contextRef = new WeakReference<>(this);
        if (intent.getStringExtra(EXTRA_UI_TYPE) != null) {
            uiType = intent.getStringExtra(EXTRA_UI_TYPE);
        }
        resendEnabled = intent.getBooleanExtra(EXTRA_RESEND, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(intent.getStringExtra(EXTRA_HEADER));
        TextView text = new TextView(this);
        text.setText(intent.getStringExtra(EXTRA_TEXT));
        entry = new EditText(this);
        entry.setSingleLine(true);
        submit = new Button(this);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> submitChallenge());
        resend = new Button(this);
        resend.setText("Resend");
        resend.setVisibility(resendEnabled ? View.VISIBLE : View.GONE);
        resend.setOnClickListener(v -> {
            D(this, requestData);
            J(this, q(this));
        });
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> E());
        whyToggle = new TextView(this);
        whyToggle.setText("Why am I seeing this?");
        whyContent = new TextView(this);
        whyContent.setText(intent.getStringExtra(EXTRA_WHY_INFO));
        whyContent.setVisibility(View.GONE);
        whyToggle.setOnClickListener(v -> toggle(whyContent));
        expandToggle = new TextView(this);
        expandToggle.setText("More information");
        expandContent = new TextView(this);
        expandContent.setText(intent.getStringExtra(EXTRA_EXPAND_INFO));
        expandContent.setVisibility(View.GONE);
        expandToggle.setOnClickListener(v -> toggle(expandContent));
        Z = new ProgressBar(this);
        Z.setVisibility(View.GONE);

        root.addView(header);
        root.addView(text);
        root.addView(entry);
        root.addView(submit);
        root.addView(resend);
        root.addView(cancel);
        root.addView(whyToggle);
        root.addView(whyContent);
        root.addView(expandToggle);
        root.addView(expandContent);
        root.addView(Z);
        setContentView(root);
    }

    private static void toggle(View content) {
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void submitChallenge() {
        Z.setVisibility(View.VISIBLE);
        submit.setEnabled(false);
        Intent result = new Intent()
                .putExtra("challenge_result", "submitted")
                .putExtra("challenge_data_entry", entry.getText().toString())
                .putExtra("resend_count", resendCount);
        setResult(RESULT_OK, result);
        finish();
        signin.TransactionSender.challengeFinished(entry.getText().toString());
    }

    /** Cancel: the user leaves the challenge. */
    public void E() {
        setResult(RESULT_CANCELED, new Intent()
                .putExtra("challenge_result", "cancelled")
                .putExtra("resend_count", resendCount));
        finish();
        signin.TransactionSender.challengeFinished(null);
    }

    /** Takes the data of the challenge to show. */
    public void N(Object data) {
        requestData = data;
    }

    /** Ends the busy state: the overlay goes and the screen takes input again. */
    public void G() {
        Z.setVisibility(View.GONE);
        getWindow().clearFlags(16);
        submit.setEnabled(true);
        if (resend != null) {
            resend.setEnabled(true);
        }
    }

    /** Applies the state of a selection option: submitting needs a checked option. */
    public static <T> void z(ChallengeNativeView view, T buttonStore, boolean checked) {
        view.submit.setEnabled(checked);
    }

    public static EditText C(ChallengeNativeView view) {
        return view.entry;
    }

    public static Button R(ChallengeNativeView view) {
        return view.resend;
    }

    public static boolean H(ChallengeNativeView view) {
        return view.resendEnabled;
    }

    public static String y(ChallengeNativeView view) {
        return view.uiType;
    }

    public static Button P(ChallengeNativeView view) {
        return view.submit;
    }

    public static TextView B(ChallengeNativeView view) {
        return view.expandContent;
    }

    public static TextView o(ChallengeNativeView view) {
        return view.expandToggle;
    }

    public static TextView p(ChallengeNativeView view) {
        return view.whyContent;
    }

    public static TextView Q(ChallengeNativeView view) {
        return view.whyToggle;
    }

    public static WeakReference<Context> I(ChallengeNativeView view) {
        return view.contextRef;
    }

    @SuppressWarnings("unchecked")
    public static <T> T S(ChallengeNativeView view) {
        return (T) view.requestData;
    }

    /** Keeps the request to send next. */
    public static void D(ChallengeNativeView view, Object request) {
        view.pendingRequest = request;
    }

    @SuppressWarnings("unchecked")
    public static <T> T q(ChallengeNativeView view) {
        return (T) view.pendingRequest;
    }

    /** Sends a resend request: counted, the entry is cleared for the new code. */
    public static void J(ChallengeNativeView view, Object request) {
        view.resendCount++;
        view.pendingRequest = null;
        view.entry.setText("");
    }
}
