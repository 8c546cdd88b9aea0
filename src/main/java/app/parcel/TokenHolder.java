package app.parcel;

import app.ids.WalletIds;

/** The API token that requests carry in their Authorization header; null while logged out. */
public final class TokenHolder implements WalletIds {
    public volatile String token;
}
