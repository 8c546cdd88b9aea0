/*
 * RestError that keeps the OperationResult it came from, with that result's error message and a
 * fixed status code of 200.
 */
package app.network;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.error.RestError;

public final class OperationRestError extends RestError
{
    public final OperationResult result;

    public OperationRestError(final OperationResult result)
    {
        super(200, result.getErrorMessage());
        this.result = result;
    }
}
