/*
 * Holds the one shared Wallet.API descriptor, which the static initializer builds once from an
 * ApiBuilder and a LogSink.
 */
package app.wallet;

import api.ApiBuilder;
import codes.ProviderFactory;
import app.perf.log.LogSink;

public abstract class WalletApiHolder {

  public static final ProviderFactory API;

  static {
    LogSink sink = new LogSink(19);
    ApiBuilder builder = new ApiBuilder(10);
    API = new ProviderFactory("Wallet.API", builder, sink);
  }
}
