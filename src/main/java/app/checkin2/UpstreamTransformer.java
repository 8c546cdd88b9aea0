/*
 * Adds login-related handlers to a Single chain for LoginBanManager, with id choosing which: 0
 * attaches LoginSuccessHandler, 1 builds a three-layer chain, and any other id attaches
 * ActivationSuccessHandler. Each handler is built from the owner and wrapped in a ConsumerAdapter.
 */
package app.checkin2;

import kotlin.jvm.internal.Intrinsics;
import app.functions.FunctionWrapper;
import app.callbacks.ConsumerAdapter;

public final class UpstreamTransformer implements io.reactivex.c0_2 {
    public final int id;
    public final LoginBanManager owner;

    public UpstreamTransformer(LoginBanManager loginBanManager, int id) {
        this.id = id;
        this.owner = loginBanManager;
    }

    @Override
    public final io.reactivex.b0_2 c(io.reactivex.x_2 singleToTransform) {
        switch (this.id) {
            case 0:
                // Both null checks throw before anything is built.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(singleToTransform, "upstream");
                return new io.reactivex.internal.operators.single.h_2(singleToTransform, new ConsumerAdapter(4, new LoginSuccessHandler(this.owner)), 3);
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(singleToTransform, "upstream");
                // Id 1 layers from the inside out: LoginFailureHandler around the upstream,
                // LoginRestrictionMapper over that, and LoginSuccessHandler outermost.
                io.reactivex.internal.operators.single.h_2 h = new io.reactivex.internal.operators.single.h_2(singleToTransform, new ConsumerAdapter(2, new LoginFailureHandler(this.owner)), 1);
                return new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.m_2(h, new FunctionWrapper(28, new LoginRestrictionMapper(this.owner)), 2), new ConsumerAdapter(3, new LoginSuccessHandler(this.owner)), 3);
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(singleToTransform, "upstream");
                return new io.reactivex.internal.operators.single.h_2(singleToTransform, new ConsumerAdapter(5, new ActivationSuccessHandler(this.owner)), 3);
        }
    }
}
