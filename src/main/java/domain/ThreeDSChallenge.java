package domain;

/**
 * Outcome of a 3-D Secure challenge run on the device; only a completed challenge carries data
 * for the order (see ScopeHolder).
 */
public abstract class ThreeDSChallenge {
}
