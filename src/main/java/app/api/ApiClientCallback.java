package app.api;

import app.sdk.PepperSdk;

import com.dorvono.peppersdk.model.common.OperationResult;

import pipeline.Transformer;

/**
 * The steps of the operation pipeline that run on the API client, one per kind: 1, 2, 4, 6, 10, 12 poll
 * an operation by its id (GET operations/{id}); 3, 5, 7, 11, 13 fetch the order that a finished
 * operation made (its resultId). The same steps are named api.ServiceProviderAction (2, 3:
 * add items) and services.ServiceCallback (12, 13: create order) where the client is called
 * ServiceProvider.
 */
public final class ApiClientCallback implements Transformer {

    public final PepperSdk apiClient;
    public final int kind;

    public ApiClientCallback(PepperSdk apiClient, int kind) {
        this.apiClient = apiClient;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        OrderApi orderApi = (OrderApi) this.apiClient.create(OrderApi.class);
        switch (this.kind) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 10:
            case 12:
                return orderApi.getOperation((String) value);
            case 3:
            case 5:
            case 7:
            case 11:
            case 13:
                // The finished operation, or already its resultId.
                String resultId = value instanceof OperationResult ? ((OperationResult) value).getResultId() : (String) value;
                return orderApi.getOrder(resultId);
            default:
                throw new IllegalStateException("ApiClientCallback kind " + this.kind);
        }
    }
}
