package app.core;

import com.dorvono.peppersdk.model.version.VersioningResponse;

import kotlin.jvm.functions.Function1;

/**
 * Turns the server's version answer into the boot outcome (kind 0): the installed build below the
 * "must" build is a forced update (SuccessOutcome: the boot's version check with the update
 * required), below the "should" build an offered update (LoadingOutcome), else the app goes on
 * (IdleOutcome).
 */
public final class VersionResponseHandler implements Function1 {

    /** The installed build number, the one the app reports in its User-Agent. */
    public static final int INSTALLED_BUILD = 1230;

    public final VersionChecker checker;
    public final int kind;

    public VersionResponseHandler(VersionChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        VersioningResponse response = (VersioningResponse) obj;
        m7.n_2.o(response, "response");
        int mustBuild = VersionChecker.parse(this.checker, response.getMust());
        int shouldBuild = VersionChecker.parse(this.checker, response.getShould());
        if (INSTALLED_BUILD < mustBuild) {
            return SuccessOutcome.INSTANCE;
        }
        if (INSTALLED_BUILD < shouldBuild) {
            return LoadingOutcome.INSTANCE;
        }
        return IdleOutcome.INSTANCE;
    }
}
