package device;

/**
 * Parameters of a challenge request; resendChallenge holds "Y" when the user asks for a new code.
 * state and savedState are the counters the resend listener steps (state starts odd, which keeps
 * its checks on the normal path).
 */
public final class ChallengeParameters {
    public static int state = 1;
    public static int savedState;

    public char[] resendChallenge;
}
