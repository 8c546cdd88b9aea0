/*
 * Supplies dependency injection through Hilt's generated component machinery for fragments built
 * on BaseFragment3. Attaching wraps the host context once and then injects fields a single time
 * from the generated component. getContext and the layout inflater hand out the wrapped context,
 * so later lookups go through it. The component manager is created lazily under componentLock and
 * shared by every call to generatedComponent.
 */
package app.signup.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.checkin2.GdprLinkFormatter;
import app.checkout.handlers.SessionStore;
import dagger.hilt.internal.GeneratedComponentManager;
import org.greenrobot.eventbus.EventBus;
import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.images.ImageViews;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import dagger.hilt.internal.Preconditions;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.util.ViewUtils;

public abstract class HiltBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
	extends BaseFragment3<V, T, VB>
	implements GeneratedComponentManager {
	/**
	 * Created on first need by initContextIfNeeded and then reused; onAttach(Activity) checks it
	 * against the new activity.
	 */
	public dagger.hilt.android.internal.managers.k_2 componentContext;
	/**
	 * volatile, together with the double check in generatedComponent, lets one thread create the
	 * manager while other threads see only the finished reference.
	 */
	public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
	/**
	 * Holds the result of ImageViews.isContextFallbackEnabled. When it is true, getContext keeps
	 * returning the wrapper even after the base context has become null.
	 */
	public boolean contextInitialized;
	public final Object componentLock = new Object();
	/**
	 * Guards inject so that the two onAttach overloads between them inject only once.
	 */
	public boolean injected = false;

	private void initContextIfNeeded() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = new dagger.hilt.android.internal.managers.k_2(context, this);
			contextInitialized = ImageViews.isContextFallbackEnabled(super.getContext());
		}
	}

	/**
	 * Casts itself to GoogleSignInDialog, so only that subclass may reach this method. Each field
	 * comes from a provider in the retained activity component or the app component, and the
	 * presenter comes from the service component.
	 */
	public final void inject() {
		if (!injected) {
			injected = true;
			SignupScreenListener productItemHolder = (SignupScreenListener) generatedComponent();
			BaseFragment3 googleSignInDialog = (GoogleSignInDialog) this;
			ServiceComponent serviceComponent = (ServiceComponent) productItemHolder;
			ActivityComponent activityComponent = serviceComponent.retainedComponent;
			Navigator navigator = (Navigator) activityComponent.wrapperWithDependency.get();
			googleSignInDialog.navigationCallback = navigator;
			ActivityComponent2 appComponent = serviceComponent.appComponent;
			googleSignInDialog.uiDecorator = (ThemeManager) appComponent.provider16.get();
			googleSignInDialog.eventBus = (EventBus) appComponent.provider6.get();
			googleSignInDialog.storageHelper = (SessionStore) appComponent.provider2.get();
			googleSignInDialog.resourceManager = (AppResources) appComponent.provider8.get();
			googleSignInDialog.configDataManager = (TenantConfig) appComponent.provider9.get();
			googleSignInDialog.presenter = (SignUpViewModel) serviceComponent.sdkInitializer.get();
			GdprLinkFormatter gdprFormatter = (GdprLinkFormatter) activityComponent.cardViewModel.get();
		}
	}

	@Override
	public final Object generatedComponent() {
		// The unlocked check skips the lock once the manager exists, and the locked check stops
		// two threads from both creating it.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.g_2(this);
				}
			}
		}
		return componentManager.b();
	}

	@Override
	public final Context getContext() {
		// Returns null before attach unless the fallback flag is set; otherwise the base context
		// is wrapped lazily and the wrapper is returned.
		if (super.getContext() == null && !contextInitialized) {
			return null;
		}
		initContextIfNeeded();
		return componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextIfNeeded();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		// Cloning the inflater into a wrapped context makes views this fragment inflates use that
		// wrapper as their context.
		LayoutInflater factory = super.onGetLayoutInflater(savedInstanceState);
		return factory.cloneInContext(new dagger.hilt.android.internal.managers.k_2(factory, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		dagger.hilt.android.internal.managers.k_2 componentContext = this.componentContext;
		// Re-attaching to a different activity fails this precondition. Re-attaching to the same
		// activity passes, and the injected flag then skips a second injection.
		Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.g_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextIfNeeded();
		inject();
	}
}
