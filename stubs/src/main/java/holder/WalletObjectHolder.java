// Adapter: play-services-wallet's builder of a CommonWalletObject (CommonWalletObject.newBuilder(), obfuscated
// and named holder.WalletObjectHolder in the app; the wallet library is not served by any registry): it holds
// the object being built in data, whose fields the caller then sets.
package holder;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class WalletObjectHolder {
    public final Object data;

    public WalletObjectHolder(CommonWalletObject data) {
        this.data = data;
    }
}
