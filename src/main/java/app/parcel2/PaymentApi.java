/*
 * Builds one shared ProviderFactory in a static initializer, pairing a LogSink and a RequestMapper
 * under the name "Pay.THIRD_PARTY_API", so every user reads the same THIRD_PARTY_API instance.
 */
package app.parcel2;

import app.codes.ProviderFactory;
import app.perf.log.LogSink;
import app.mapping.RequestMapper;

public abstract class PaymentApi {
    public static final ProviderFactory THIRD_PARTY_API;

    static {
        LogSink logSink = new LogSink(19);
        new RequestMapper(6);
        RequestMapper requestMapper = new RequestMapper(7);
        THIRD_PARTY_API = new ProviderFactory("Pay.THIRD_PARTY_API", requestMapper, logSink);
    }
}
