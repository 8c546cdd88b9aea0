package app.functions;

import com.dorvono.peppersdk.model.common.ItemsListResponse;

import io.reactivex.functions.Function;

/**
 * Maps an API response to the value the caller wants; kind 25 takes the items of a list response.
 */
public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        switch (kind) {
            default:
                return ((ItemsListResponse) response).getItems();
        }
    }
}
