package app.device;

/**
 * The data of the challenge being shown, as the challenge screens are handed it (ChallengeNativeView.N,
 * ChallengeHTMLView.m) and send it back with a new request.
 */
public final class AuthRequestData {
}
