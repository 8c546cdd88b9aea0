package app.client;

import app.parcel.TokenHolder;

/** What an API client authenticates with: the holder of its token. */
public final class ClientConfig {
    public final TokenHolder credentials;

    public ClientConfig(TokenHolder credentials) {
        this.credentials = credentials;
    }
}
