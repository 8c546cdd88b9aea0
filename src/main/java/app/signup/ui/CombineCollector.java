/*
 * Acts as a four-argument suspend lambda that combines flow values, with the mode set at
 * construction selecting one of two combinations. invoke copies the three values into a fresh
 * instance bound to the given continuation and runs invokeSuspend on it at once, which computes
 * the result from those fields. Mode 0, owned by SignUpViewModel, yields a Boolean saying whether
 * the date of birth check passes. Any other mode, owned by a BooleanState, yields a Pair of a
 * resolved Location and the flag.
 */
package app.signup.ui;

import android.location.Location;

import kotlin.coroutines.Continuation;
import app.functions.QuadFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import app.location2.LocationItem;
import app.locations2.FirstZoomFlagCollector;
import javax.inject.Provider;
import utils.LocationUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.ViewUtils;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import rx.adapters.BooleanState;
import rx.adapters.ClearSessionEvent;

import java.util.Date;

public final class CombineCollector extends SuspendLambda implements QuadFunction {
	/**
	 * These are per-call values that invoke copies in before invokeSuspend reads them; their types
	 * depend on mode.
	 */
	public boolean flag;
	public Object first;
	public Object second;
	public final int mode;
	public final Object owner;

	public CombineCollector(Object owner, Continuation continuation, int mode) {
		super(4, continuation);
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		Unit unit;
		int mode = this.mode;
		Object owner = this.owner;
		switch (mode) {
			case 0 :
				boolean enabled = (Boolean) p1;
				Integer num = (Integer) p2;
				Date date = (Date) p3;
				Continuation fail = (Continuation) p4;
				// Each call builds its own instance holding the three values, which leaves this
				// instance's fields untouched.
				CombineCollector continuation = new CombineCollector((SignUpViewModel) owner, fail, 0);
				continuation.flag = enabled;
				continuation.first = num;
				continuation.second = date;
				unit = Unit.INSTANCE;
				return continuation.invokeSuspend(unit);
			default :
				Object firstValue = ((ClearSessionEvent) p1).value;
				Object secondValue = ((ClearSessionEvent) p2).value;
				boolean flagValue = (Boolean) p3;
				Continuation continuation2 = (Continuation) p4;
				CombineCollector continuation3 = new CombineCollector((BooleanState) owner, continuation2, 1);
				continuation3.first = new ClearSessionEvent(firstValue);
				continuation3.second = new ClearSessionEvent(secondValue);
				continuation3.flag = flagValue;
				unit = Unit.INSTANCE;
				return continuation3.invokeSuspend(unit);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (mode) {
		case 0:
			ViewUtils.throwOnFailure(obj);
			// Example: enabled true, number 5 and date null give false, while enabled false gives
			// true whatever the other values are. The validation manager is fetched from its
			// Provider only when a date is present.
			boolean enabled = this.flag;
			Integer num = (Integer) this.first;
			Date date = (Date) this.second;
			// Valid unless the check is on, a value is present and the date is missing or rejected
			return !enabled || num == null || date != null && ((SignUpValidationManager) ((Provider) ((SignUpViewModel) owner).signUpValidationManager).get()).isDateAllowed(date);
		default:
			ViewUtils.throwOnFailure(obj);
			Object item = ((ClearSessionEvent) this.first).value;
			Object location = ((ClearSessionEvent) this.second).value;
			boolean flagValue = this.flag;
			LocationItem locationItem = (LocationItem) item;
			Location resolved = null;
			// An explicit item always wins. Without one, the supplied location is used only when
			// the flag or the BooleanState's first property is true; otherwise the result stays
			// null. Example: item null, flag false and property false give Pair(null, false).
			if (locationItem == null && (flagValue || ((BooleanState) owner).getValue(FirstZoomFlagCollector.properties[0]).booleanValue())) {
				resolved = (Location) location;
			} else if (locationItem != null) {
				resolved = LocationUtils.toLocation(locationItem.location);
			}
			Boolean bool = flagValue;
			return new Pair(resolved, bool);
		}
	}
}
