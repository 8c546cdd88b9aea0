/*
 * Decides whether the first name, last name and birthdate being edited differ from the fetched
 * User. UserDetailsViewModel passes an instance to FlowKt.combine with the user state and the
 * three edit flows, so each combined emission yields the Boolean exposed as hasChanges. invoke
 * copies the four latest values into a new instance and runs invokeSuspend on it at once; the
 * comparison itself never suspends.
 */
package app.userdetails;

import com.dorvono.peppersdk.model.users.User;

import java.util.Date;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class CombineUserStateFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public User user;
    public String firstName;
    public String lastName;
    public Date birthdate;

    public CombineUserStateFunction(Continuation completion) {
        super(5, completion);
    }

    @Override
    public final Object invoke(Object user, Object userName, Object phone, Object birthdate, Object $completion) {
        User user1 = (User) user;
        String string = (String) userName;
        String string1 = (String) phone;
        Date date1 = (Date) birthdate;
        Continuation continuation = (Continuation) $completion;

        // A new instance receives the values, so the instance given to combine keeps no
        // per-emission state.
        CombineUserStateFunction function = new CombineUserStateFunction(continuation);
        function.user = user1;
        function.firstName = string;
        // The third argument, named phone here, is the last-name flow's value.
        function.lastName = string1;
        function.birthdate = date1;

        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);
        User $this$isFetchedEqual = this.user;
        String phone = this.lastName;
        Object selectedBirthdate = this.birthdate;
        Object fetchedBirthdate;
        // Null birthdates become "" on both sides, so two nulls match, while null against a picked
        // date does not.
        Boolean isNotEqual = Intrinsics.areEqual($this$isFetchedEqual.getFirstName(), this.firstName)
                && Intrinsics.areEqual($this$isFetchedEqual.getLastName(), phone)
                && Intrinsics.areEqual((fetchedBirthdate = $this$isFetchedEqual.getBirthdate()) == null ? "" : fetchedBirthdate,
                selectedBirthdate == null ? "" : selectedBirthdate);

        // Negated so the result is true when any field differs, e.g. fetched first name "Ann"
        // against typed "Anne".
        isNotEqual = !isNotEqual;

        return isNotEqual;
    }
}
