package device;

import app.device.AuthRequestData;

/** A challenge request: the current challenge data with the parameters to send. */
public final class ChallengeRequest {
    public final AuthRequestData data;
    public final ChallengeParameters parameters;

    public ChallengeRequest(AuthRequestData data, ChallengeParameters parameters) {
        this.data = data;
        this.parameters = parameters;
    }
}
