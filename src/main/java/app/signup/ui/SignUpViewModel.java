/*
 * Holds the sign-up screen's state as flows built once in the constructor from tenant
 * configuration, and exposes them through the presenter contract. The date of birth flag, the
 * tenant app number and the chosen date are combined through CombineCollector mode 0 into a
 * Boolean flow, which getFillTextFields returns. dateFlow and textFlow are exposed as
 * MutableStateFlow for callers to write. The service fields are read by jobs such as
 * UpdateUserDetailsJob.
 */
package app.signup.ui;

import com.google.android.gms.internal.measurement.h3_2;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import kotlinx.coroutines.flow.r1_2;

import app.checkout.handlers.PepperRepository;
import dagger.Lazy;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import kotlinx.coroutines.flow.Flow;
import rx.adapters.TransformingFlow;

public final class SignUpViewModel extends ScopedViewModel implements GoogleSignUpContract.Presenter {
	public final PepperRepository sdkHelper;
	/**
	 * CombineCollector obtains the manager through Provider.get() only when a present date has to
	 * be checked.
	 */
	public final Lazy signUpValidationManager;
	public final ProgressDialogs loadingManager;
	public final AppResources resourceManager;
	public final kotlinx.coroutines.flow.k_2 showDobFlow;
	public final r1_2 dateFlow;
	public final kotlinx.coroutines.flow.k_2 showLocationFlow;
	public final r1_2 textFlow;
	public final r1_2 loadingFlow;
	public final TransformingFlow combinedFlow;

	public SignUpViewModel(PepperRepository sdkHelper, TenantConfig configDataManager, AppResources resourceManager, ProgressDialogs loadingManager, Lazy signUpValidationManager) {
		super();
		this.sdkHelper = sdkHelper;
		this.signUpValidationManager = signUpValidationManager;
		this.loadingManager = loadingManager;
		this.resourceManager = resourceManager;
		Boolean flagDob = configDataManager.isDobEnabled();
		this.showDobFlow = new kotlinx.coroutines.flow.k_2(0, flagDob);
		// This is null when the tenant has no app number, and a null number makes CombineCollector
		// treat the combination as valid whatever the date.
		kotlinx.coroutines.flow.k_2 tenantFlow = new kotlinx.coroutines.flow.k_2(0,  configDataManager.hasTenantAppNumber() ? Integer.valueOf(configDataManager.getTenantAppNumber()) : null);
		// Because dateFlow starts null, the combined check reads false while date of birth is
		// enabled and a tenant number exists.
		this.dateFlow = h3_2.a(null);
		TransformingFlow combinedFlow = new TransformingFlow(new Flow[]{this.showDobFlow, tenantFlow, this.dateFlow}, 5, new CombineCollector(this, null, 0));
		TenantSettings settings = configDataManager.getCurrentSettings();
		// Falls back to false when there are no current settings.
		Boolean showLocation = settings != null ? settings.isReferralEnabled() : false;
		this.showLocationFlow = new kotlinx.coroutines.flow.k_2(0, showLocation);
		this.textFlow = h3_2.a("");
		this.loadingFlow = h3_2.a(Boolean.FALSE);
		this.combinedFlow = combinedFlow;
	}

	@Override
	public final kotlinx.coroutines.flow.Flow getFillTextFields() {
		return this.combinedFlow;
	}

	@Override
	public final kotlinx.coroutines.flow.Flow getCheckChooseCountry() {
		return this.showDobFlow;
	}

	@Override
	public final kotlinx.coroutines.flow.Flow isKeert() {
		return this.showLocationFlow;
	}

	@Override
	public final kotlinx.coroutines.flow.MutableStateFlow getConfirmDate() {
		return this.dateFlow;
	}

	@Override
	public final kotlinx.coroutines.flow.MutableStateFlow getDateText() {
		return this.textFlow;
	}

	@Override
	public final void clearState() {
		super.clearState();
		h3_2.h(this.scope.a);
	}
}
