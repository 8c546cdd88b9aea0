/*
 * Computes the account menu entries for the current session; AccountViewModel runs it once as its
 * sectionsState deferred. Signed-in users get history, an optional payment-methods entry, user
 * details and preferences. Signed-out users get a single sign-up benefits entry that names the
 * app. The result is a plain List of OptionSelection built from localized strings.
 */
package app.account;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.format.PriceFormatUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.layoutcache.AccountSectionsProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tenant.AppResources;
import app.tenant.MerchantInfo;
import app.tenant.TenantConfig;
import app.util.ViewUtils;

import product.menu.OptionSelection;
import product.menu.OptionTarget;

public final class BuildSectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public BuildSectionsCoroutine(AccountViewModel accountViewModel, Continuation fVar) {
        super(2, fVar);
        viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        return (Continuation) (new BuildSectionsCoroutine(viewModel, fVar));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildSectionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesInvoker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        AccountViewModel accountViewModel = viewModel;
        boolean loggedIn = accountViewModel.storageHelper.isLoggedIn();
        AccountSectionsProvider sectionsProvider = accountViewModel.accountSectionsProvider;
        // Used as the pay-at-POS answer when the tenant has no settings object.
        boolean payAtPosFallback = false;
        List list;
        // Entries are added in display order. The third OptionSelection argument is true for each
        // entry here and false for the signed-out entry.
        if (loggedIn) {
            ArrayList sections = new ArrayList<>();
            list = sections;
            AppResources resources = sectionsProvider.resourceManager;
            String history = resources.getString(R.string.menu_history);
            sections.add(new OptionSelection(OptionTarget.HISTORY, history, true));
            TenantConfig tenantConfig = sectionsProvider.configDataManager;
            // Payment methods appear only for a defined tenant type with pay-at-POS, preorder or
            // OTT enabled. Example: a defined tenant with null settings, preorder off and OTT on
            // still gets the entry, giving four sections. An undefined tenant gets three: history,
            // user details and preferences.
            if (tenantConfig.getTenantType() != MerchantInfo.UNDEFINED) {
                TenantSettings tenantSettings = tenantConfig.getSettings();
                if ((tenantSettings != null ? tenantSettings.isPayAtPosEnabled() : payAtPosFallback)
                        || tenantConfig.isPreorderEnabled() || tenantConfig.isOttEnabled()) {
                    String payments = resources.getString(R.string.menu_payments);
                    sections.add(new OptionSelection(OptionTarget.PAYMENT_METHODS, payments, true));
                }
            }

            String userDetails = resources.getString(R.string.menu_user_details);
            sections.add(new OptionSelection(OptionTarget.USER_DETAILS, userDetails, true));
            String preferences = resources.getString(R.string.menu_preferences);
            sections.add(new OptionSelection(OptionTarget.PREFERENCES, preferences, true));
        } else {
            // The app display name goes through PriceFormatUtils.format before it fills the
            // sign-up string.
            Object[] args = {PriceFormatUtils.format(sectionsProvider.configDataManager.getAppDisplayName())};
            String benefits = sectionsProvider.resourceManager.getString(R.string.sign_up_benefits, args);
            // The signed-out case yields a one-element list.
            list = kotlin.collections.CollectionsKt.listOf(new OptionSelection(OptionTarget.SIGN_UP_BENEFITS, benefits, false));
        }
        return list;
    }
}
