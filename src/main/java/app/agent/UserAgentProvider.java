package app.agent;

import app.ids.WalletIds;

/** The User-Agent that API requests carry; null or empty leaves requests unchanged. */
public final class UserAgentProvider implements WalletIds {
    public volatile String userAgent;

    public String getValue() {
        return userAgent;
    }

    public void setValue(String value) {
        this.userAgent = value;
    }
}
