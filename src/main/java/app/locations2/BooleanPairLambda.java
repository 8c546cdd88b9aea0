package app.locations2;

import ui.ViewUtils;

/**
 * Pairs the enabled flag with the sheet state so both can be observed as one value.
 */
public final class BooleanPairLambda extends yi.h_2 implements ej.c_2 {
    public boolean enabled;
    public int sheetState;

    public BooleanPairLambda(wi.f_2 completion) {
        super(3, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        wi.f_2 completion = (wi.f_2) obj3;
        // A fresh instance per call keeps values from separate emissions apart.
        BooleanPairLambda booleanPairLambda = new BooleanPairLambda(completion);
        booleanPairLambda.enabled = booleanValue;
        booleanPairLambda.sheetState = intValue;
        return booleanPairLambda.p(si.m_2.a);
    }

    @Override
    public final Object p(Object obj) {
        xi.a_2 coroutineSuspended = xi.a_2.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        return new si.g_2(Boolean.valueOf(this.enabled), new Integer(this.sheetState));
    }
}
