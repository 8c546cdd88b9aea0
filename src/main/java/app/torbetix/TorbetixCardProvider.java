/*
 * Supplies the TORBETIX component's configuration by asking the user through the card dialog. Each
 * getConfig call builds session settings from the stored context and tenant pair and shows a new
 * dialog tagged GetTorbetixCardFragment. It returns a stream built on that dialog's result
 * subject, mapped through a function that refers back to this provider.
 */
package app.torbetix;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import core.ValuePair;
import app.checkin2.FunctionAdapter;
import app.support2.PayloadHolder;
import app.checkout.handlers.SessionStore;
import app.checkout3.SwitchFunction;
import app.tenant.LoadStatus;
import app.tenant.TenantConfig;
import app.di.DependencyProvider;

import io.reactivex.internal.operators.maybe.m_2;

public final class TorbetixCardProvider implements DependencyProvider {
    public final AppCompatActivity activity;
    public final SessionStore cardSettings;
    public final ValuePair config;
    public final LoadStatus provider;

    public TorbetixCardProvider(AppCompatActivity activity, ValuePair config, SessionStore cardSettings) {
        this.activity = activity;
        this.config = config;
        this.cardSettings = cardSettings;
        // The component is always TORBETIX.
        this.provider = LoadStatus.TORBETIX;
    }

    @Override
    public final LoadStatus getComponent() {
        return this.provider;
    }

    @Override
    public final io.reactivex.i_2 getConfig() {
        int zero = TorbetixCardDialogFragment.zero;
        // config.first must be a Context and config.second must be a TenantConfig, or these casts
        // throw ClassCastException.
        PayloadHolder sessionConfig = new PayloadHolder((Context) this.config.first, (TenantConfig) this.config.second);
        TorbetixCardDialogFragment dialog = new TorbetixCardDialogFragment();
        // Set before show, so the dialog already holds its session settings when the fragment
        // manager runs its lifecycle.
        dialog.sessionConfig = sessionConfig;
        dialog.show(this.activity.getSupportFragmentManager(), "GetTorbetixCardFragment");
        return new m_2(dialog.resultSubject, new FunctionAdapter(20, new SwitchFunction(14, this)), 1);
    }
}
