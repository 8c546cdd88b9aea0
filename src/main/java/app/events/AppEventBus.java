package app.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The application's event bus (one for the application, see ProvisionSwitch): greenrobot's bus,
 * except that registering an object with no @Subscribe methods leaves it unregistered instead of
 * failing. Every screen registers itself while it is shown (BaseActivity.onStart,
 * BaseFragment3.onResume), also those that take no bus events.
 */
public final class AppEventBus extends EventBus {
    @Override
    public void register(Object subscriber) {
        try {
            super.register(subscriber);
        } catch (EventBusException e) {
            String message = e.getMessage();
            if (message == null || !message.contains("no public methods with the @Subscribe annotation")) {
                throw e;
            }
        }
    }
}
