/*
 * Shared base for two activities, chosen by variant: 0 when built through the layout constructor,
 * 1 through the no-argument one. Each constructor records the variant, then registers a
 * context-available listener that is given this activity. getComponentManager lazily creates one
 * component manager from the activity, and b() asks it for the component. inject() casts that
 * component to the matching injector and copies the singleton component's instances into the
 * concrete subclass's fields.
 */
package app.browser;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.factory.ActivityComponentImpl;
import app.factory.SingletonComponentImpl;
import app.rx2.ErrorHandler;
import app.theme.ThemeManager;
import app.util.ViewUtils;
import app.viewers.PdfViewerActivityInjector;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import dagger.hilt.android.internal.managers.b_2;

import app.codes.o_2;
import androidx.appcompat.app.AppCompatActivity;

// Shared base of BrowserActivity (variant 0) and PDFViewerActivity (variant 1)
public abstract class BaseBrowserActivity extends AppCompatActivity implements fi.b_2 {
   /**
    * Created at most once by getComponentManager; volatile so a thread doing the unlocked null
    * check sees a fully assigned reference.
    */
   public volatile b_2 componentManager;
   /**
    * 0 for the browser screen, 1 for the PDF viewer, fixed by which constructor ran; inject()
    * casts this to the subclass that the value implies.
    */
   public final int variant;
   /**
    * Guards only the creation of componentManager, not reads of it.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Set before any field is filled, so a repeated call to inject() returns without touching the
    * fields again.
    */
   public boolean injected = false;

   public BaseBrowserActivity() {
      super();
      variant = 1;
      registerContextListener();
   }

   public BaseBrowserActivity(int viewId) {
      // Passing the browser layout to the superclass makes it the content view when the activity
      // is created.
      super(R.layout.activity_browser);
      variant = 0;
      registerContextListener();
   }

   /**
    * Called from the constructors, so the listener is in place before the context becomes
    * available; each variant hands o_2 its own integer.
    */
   public final void registerContextListener() {
      switch (variant) {
         case 0:
            this.addOnContextAvailableListener(new o_2(this, 4));
            return;
         default:
            this.addOnContextAvailableListener(new o_2(this, 5));
            return;
      }
   }

   /**
    * Both variants delegate to the component manager, creating it first if needed.
    */
   @Override
   public final Object b() {
      switch (variant) {
         case 0:
            return this.getComponentManager().b();
         default:
            return this.getComponentManager().b();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch (variant) {
         case 0:
            return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
         default:
            return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }

   /**
    * Double-checked locking: the outer null test skips the lock once the manager exists, and the
    * inner test inside the lock stops two threads from each creating one; both branches build the
    * same manager from this activity.
    */
   public final b_2 getComponentManager() {
      switch (variant) {
         case 0:
            if (componentManager == null) {
               Object lock = this.componentManagerLock;
               synchronized (lock) {
                  if (componentManager == null) {
                     b_2 manager;
                     switch (variant) {
                        case 0:
                           manager = new b_2((Activity) this);
                           break;
                        default:
                           manager = new b_2((Activity) this);
                           break;
                     }
                     componentManager = manager;
                  }
               }
            }
            return componentManager;
         default:
            if (componentManager == null) {
               Object lock = this.componentManagerLock;
               synchronized (lock) {
                  if (componentManager == null) {
                     b_2 manager;
                     switch (variant) {
                        case 0:
                           manager = new b_2((Activity) this);
                           break;
                        default:
                           manager = new b_2((Activity) this);
                           break;
                     }
                     componentManager = manager;
                  }
               }
            }
            return componentManager;
      }
   }

   /**
    * Variant 0 fills only themeManager, while variant 1 fills errorHandler and themeManager; the
    * casts throw ClassCastException if a subclass's variant does not match its type.
    */
   public final void inject() {
      switch (variant) {
         case 0:
            if (!this.injected) {
               this.injected = true;
               // The component from b() is cast to the browser injector and then to
               // ActivityComponentImpl to reach the singleton component's providers.
               BrowserActivityInjector injector = (BrowserActivityInjector) this.b();
               ((BrowserActivity) this).themeManager = (ThemeManager) ((ActivityComponentImpl) injector).singletonComponent.themeManagerProvider.get();
            }
            return;
         default:
            if (!this.injected) {
               this.injected = true;
               PdfViewerActivityInjector injector = (PdfViewerActivityInjector) this.b();
               PDFViewerActivity activity = (PDFViewerActivity) this;
               // Both fields come from the singleton component's providers, so the viewer shares
               // those instances with the rest of the component.
               SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
               activity.errorHandler = (ErrorHandler) singletonComponent.errorHandlerProvider.get();
               activity.themeManager = (ThemeManager) singletonComponent.themeManagerProvider.get();
            }
            return;
      }
   }
}
