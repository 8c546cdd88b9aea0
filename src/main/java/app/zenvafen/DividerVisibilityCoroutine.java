/*
 * Shows or hides the locations filters dialog's top and bottom dividers depending on whether its
 * filter list can scroll. create builds a fresh instance bound to the same dialog. invoke runs
 * that instance through invokeSuspend with Unit. invokeSuspend reads the list's scroll state and
 * gives both dividers the same visibility. It returns Unit on every path, so it completes within
 * one call.
 */
package app.zenvafen;

import android.view.View;

import app.checkout4.DialogLocationsFilterBinding;
import app.sheet.BaseFragment2;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DividerVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The dialog whose binding is read; create passes it on to every copy it builds.
     */
    public final LocationsFiltersDialog fragment;

    public DividerVisibilityCoroutine(LocationsFiltersDialog fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DividerVisibilityCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke runs a newly created instance with Unit as the resumed value, so each call
        // reads the scroll state afresh.
        DividerVisibilityCoroutine coroutine = (DividerVisibilityCoroutine) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure($result);
        int section = LocationsFiltersDialog.DEFAULT_SECTION;
        BaseFragment2 dialogFragment = fragment;

        // canScrollVertically(-1) asks whether the list can scroll up and canScrollVertically(1)
        // whether it can scroll down. The dividers stay visible if either is true. Example: a list
        // longer than the sheet, resting at its top, gives up=false and down=true, so visible
        // stays true; a list that fits entirely gives false for both and hides them.
        boolean canScrollUp = ((DialogLocationsFilterBinding) dialogFragment.getBinding()).rvFilters.canScrollVertically(-1);
        boolean visible = true;
        if (!canScrollUp) {
            if (!((DialogLocationsFilterBinding) dialogFragment.getBinding()).rvFilters.canScrollVertically(1)) {
                visible = false;
            }
        }
        // Both dividers use the same flag, so they always appear and disappear together.
        View view = ((DialogLocationsFilterBinding) dialogFragment.getBinding()).topDivider;
        Intrinsics.checkNotNullExpressionValue(view, "topDivider");
        ViewUtils.setVisible(view, visible);
        View view2 = ((DialogLocationsFilterBinding) dialogFragment.getBinding()).bottomDivider;
        Intrinsics.checkNotNullExpressionValue(view2, "bottomDivider");
        ViewUtils.setVisible(view2, visible);
        return Unit.INSTANCE;
    }
}
