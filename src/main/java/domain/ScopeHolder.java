package domain;

/**
 * A completed 3-D Secure challenge and the reference the server gave it.
 */
public class ScopeHolder extends ThreeDSChallenge {
    public final String reference;

    public ScopeHolder(String reference) {
        this.reference = reference;
    }
}
